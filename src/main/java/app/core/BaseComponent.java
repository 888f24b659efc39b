/*
 * Abstract base joining the parent component type with the component contract, adding nothing.
 */
package app.core;

import framework.ComponentContract;
import framework.ParentComponent;

public abstract class BaseComponent extends ParentComponent implements ComponentContract {

}
