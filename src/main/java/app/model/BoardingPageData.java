/*
 * An immutable value for one onboarding page. Every field is final and set once in the
 * constructor, so a page cannot change after it is built.
 */
package app.model;

/**
 * One page of the onboarding pager: a drawable resource and its localized title and text.
 */
public final class BoardingPageData {
    public final int image;
    public final String title;
    public final String description;

    public BoardingPageData(int image, String title, String description) {
        this.image = image;
        this.title = title;
        this.description = description;
    }
}
