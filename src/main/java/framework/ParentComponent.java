package framework;

/**
 * Base of app.core.BaseComponent; it has no members.
 */
public abstract class ParentComponent {
}
