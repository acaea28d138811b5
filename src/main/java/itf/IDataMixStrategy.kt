package itf

/** Mixes a list already shown with newly arrived items into the list to show next. */
interface IDataMixStrategy<T> {

    fun diffMessages(oldList: List<T>, newList: List<T>): List<T>
}
