/*
 * Shows string data in a TableView, with each cell, column header and row header drawn as plain
 * text. Cells and column headers each inflate their own layout. Row headers reuse the cell layout
 * and the cell binder, so a row header looks the same as a cell. The corner is an empty View. The
 * TableView library calls the create methods to build holders and the bind methods to fill each
 * holder with the model string for its position.
 */
package app.adapter.table

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ZsplanCellLayoutBinding
import app.ui.binding.ZsplanColumnHeaderBinding
import com.evrencoskun.tableview.adapter.AbstractTableAdapter
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder

/** 招生计划表格的适配器：表头为各列名称（代码、专业名称、选科、计划、学制、学费），每行一个专业，无行头。 */
class ZsPlanTableAdapter : AbstractTableAdapter<String, String, String>() {

    class CellViewHolder(val binding: ZsplanCellLayoutBinding) : AbstractViewHolder(binding.root)

    class ColumnHeaderViewHolder(val binding: ZsplanColumnHeaderBinding) : AbstractViewHolder(binding.root)

    override fun onCreateCellViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder =
        CellViewHolder(ZsplanCellLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * The cast holds because every cell holder comes from onCreateCellViewHolder, which also
     * builds row header holders. A null model sets null text, which shows as empty.
     */
    override fun onBindCellViewHolder(holder: AbstractViewHolder, cellItemModel: String?, columnPosition: Int, rowPosition: Int) {
        (holder as CellViewHolder).binding.tvCellData.text = cellItemModel
    }

    override fun onCreateColumnHeaderViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder =
        ColumnHeaderViewHolder(ZsplanColumnHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindColumnHeaderViewHolder(holder: AbstractViewHolder, columnHeaderItemModel: String?, columnPosition: Int) {
        (holder as ColumnHeaderViewHolder).binding.columnHeaderTextView.text = columnHeaderItemModel
    }

    override fun onCreateRowHeaderViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder =
        onCreateCellViewHolder(parent, viewType)

    override fun onBindRowHeaderViewHolder(holder: AbstractViewHolder, rowHeaderItemModel: String?, rowPosition: Int) {
        // The column value 0 has no effect, because the cell binder reads neither position. The
        // row header text goes into the same tvCellData view.
        onBindCellViewHolder(holder, rowHeaderItemModel, 0, rowPosition)
    }

    override fun onCreateCornerView(parent: ViewGroup): View = View(parent.context)
}
