/*
 * Holds two package-visible Boolean flags, both null until something sets them.
 */
package observers;

public class BooleanState {

    Boolean enabled = null;
    Boolean selected = null;

}
