package core;

/**
 * A screen that holds a view model.
 */
public interface ViewModelOwner {

    BaseViewModel getViewModel();
}
