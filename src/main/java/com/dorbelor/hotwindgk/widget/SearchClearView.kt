/*
 * Provides a search bar that shows either an editable field or a static text label, as chosen by
 * setupSearch. Every change to the field's text is passed to the keyword callback and also picks
 * the trailing icon: a cancel image while there is text, a search image when the field is empty.
 * Tapping that icon clears the field, which goes through the same change path with an empty
 * keyword.
 */
package com.dorbelor.hotwindgk.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.lihang.ShadowLayout
import com.dorbelor.hotwindgk.R

import me.hgj.jetpackmvvm.ext.view.afterTextChange

class SearchClearView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private var editText: EditText? = null
    private var searchText: TextView? = null
    private var cancelIcon: ImageView? = null
    /**
     * Null until setSearchKeyWordCallback is called, so edits made before that are not reported.
     */
    private var searchCallback: ((keyword: String) -> Unit)? = null

    init {
        initView()
    }

    private fun initView() {
        inflate(context, R.layout.layout_search_clear_view, this)
        editText = findViewById(R.id.et_search)
        searchText = findViewById(R.id.tv_search)
        cancelIcon = findViewById(R.id.iv_cancel)
        cancelIcon?.setOnClickListener(this)
        findViewById<ShadowLayout>(R.id.searchShadow)?.isClickable = false

        editText?.let {
            it.afterTextChange { keyWord ->
                searchCallback?.invoke(keyWord)
                if (keyWord.isNotEmpty()) {
                    cancelIcon?.setImageResource(R.mipmap.ic_search_cancel)
                } else {
                    cancelIcon?.setImageResource(R.mipmap.ic_search_icon)
                }
            }
        }
    }

    fun requestEditFocus() {
        editText?.let {
            // Made focusable first, since requestFocus fails on a view that cannot take focus.
            it.isFocusable = true
            it.requestFocus()
        }
    }

    override fun onClick(v: View) {
        if (v == cancelIcon) {
            editText?.setText("")
        }
    }

    fun setupSearch(isEnabled: Boolean = false) {
        editText?.visibility = if (isEnabled) VISIBLE else GONE
        // The two views are exclusive, and the default false shows only the label.
        searchText?.visibility = if (isEnabled) GONE else VISIBLE
    }

    fun setHint(hint: CharSequence) {
        editText?.hint = hint
    }

    fun setSearchKeyWordCallback(callback: (keyword: String) -> Unit) {
        this@SearchClearView.searchCallback = callback
    }
}
