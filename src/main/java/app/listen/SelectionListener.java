/*
 * Callback base class whose subclasses react to the position that was selected.
 */
package app.listen;

public abstract class SelectionListener
{
    public abstract void onSelect (int position);
}
