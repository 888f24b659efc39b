/* Stands in for an outside stream type (obfuscated v4.i_2) that only PlayerDataSource.getValues names as its result; nothing calls it, so it has no members. */
package v4;

public interface i_2<T> {
}
