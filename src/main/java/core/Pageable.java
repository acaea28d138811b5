package core;

/**
 * Something loaded page by page: refresh starts again from the first page, next loads the one
 * after.
 */
public interface Pageable {

    void refresh();

    void next();
}
