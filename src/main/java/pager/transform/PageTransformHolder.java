/*
 * Holds a single PageTransformSettings reference in a final field for sharing.
 */
package pager.transform;

public final class PageTransformHolder {

    public final PageTransformSettings state;

    public PageTransformHolder(PageTransformSettings pageTransformSettingsVar) {
        this.state = pageTransformSettingsVar;
    }
}
