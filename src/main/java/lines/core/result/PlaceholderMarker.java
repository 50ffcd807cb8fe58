/*
 * Declares an empty type that CellSelection's constructor takes as a parameter.
 */
package lines.core.result;

public class PlaceholderMarker {
}
