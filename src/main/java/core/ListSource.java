package core;

import java.util.List;

/**
 * A paged source of list items.
 */
public interface ListSource extends Pageable {

    List getItems();

    Object get(int n);
}
