package framework;

/**
 * Implemented by app.core.BaseComponent; it has no members.
 */
public interface ComponentContract {
}
