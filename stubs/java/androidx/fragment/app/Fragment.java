package androidx.fragment.app;

/**
 * Stands in for androidx.fragment.app.Fragment under its plain name: the same class as m_2 (the
 * obfuscated name), which does all the work.
 */
public class Fragment extends m_2 {
}
