package components;

/** Where a ComponentFactory finds what the component it builds needs. */
public interface ComponentContainer {
}
