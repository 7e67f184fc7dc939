/*
 * Four image formats as enum constants; the empty constructor adds nothing.
 */
package image.format;

public enum ImageFormat {
    JPG, GIF, PNG, BMP;

    ImageFormat() { }
}
