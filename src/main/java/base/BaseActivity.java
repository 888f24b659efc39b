package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the match, league and disclaimer screens.
 */
public class BaseActivity extends AppCompatActivity {
}
