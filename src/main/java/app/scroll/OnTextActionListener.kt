/*
 * Callback contract for text items that are selected, added, moved to a position, edited or
 * cleared.
 */
package app.scroll

interface OnTextActionListener {
    fun onTextSelected(itemContent: String)
    fun onTextAdded(itemContent: String)
    fun onTextMoved(itemContent: String, position: Int)
    fun onTextChanged(newText: String)
    fun onTextCleared()
}
