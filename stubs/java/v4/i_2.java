/* Stands in for an outside stream type that only PlayerDataSource.getValues names as its result; nothing calls it, so it has no members. */
package v4;

public interface i_2<T> {
}
