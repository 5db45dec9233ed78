/*
 * Lists free categories vertically by flattening them into FreeItemModel rows, where type 1 is a
 * category header and type 2 is one of its products. submitFreeSections builds the rows, and
 * getItemViewType reads itemType back so onCreateViewHolder can inflate the matching holder.
 * onBindViewHolder then binds whichever model field fits that holder.
 */
package app.freeproduct.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.model.free.FreeCategory

import app.freeproduct.holder.FreeCategoryTextHolder
import app.freeproduct.holder.FreeProductViewHolder
import free.listener.FreeProductListener

class FreeItemAdapter(
    private val freeProductListener: FreeProductListener,
    private var showRadio: Boolean,
    private val showPrice: Boolean,
    private val showDivider: Boolean
) : ListAdapter<FreeItemModel, RecyclerView.ViewHolder>(
    FreeItemDiffCallback()
) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            1 -> {
                FreeCategoryTextHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.row_free_product_item,
                        parent,
                        false
                    )
                )
            }
            2 -> {


                FreeProductViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.row_free_product_vertical_radio,
                        parent,
                        false
                    ), showPrice, showDivider
                )


            }

            else -> throw IllegalArgumentException("Wrong View Type Found")
        }
    }

    fun isLastPosition(position:Int):Boolean {
        // True only for the adapter's final row, and bindProduct receives it as a flag.
        return this.itemCount-1 == position
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).itemType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val model = getItem(position)

        when(holder) {
            is FreeCategoryTextHolder -> {
                // A row whose matching model field is null is skipped without binding.
                model.freeCategory?.let {
                    holder.bindTexts(it)
                    // Runs on every bind of a header, so scrolling a header back into view calls
                    // the listener again with its current position.
                    freeProductListener.onCategoryAction(it,position)
                }
            }
            is FreeProductViewHolder-> {
                model.freeProduct?.let {
                    // showRadio is read at bind time for each product row.
                    holder.bindProduct(it,freeProductListener,showRadio, isLastPosition(position))
                }
            }
        }

    }

    fun submitFreeSections(freeSections: List<FreeCategory>) {
        val list: MutableList<FreeItemModel> = ArrayList()
        for(freeSection in freeSections){
            // Each category is followed by its products, so categories with 2 and 1 products give
            // rows of types [1, 2, 2, 1, 2]. A null product list adds just the header.
            list.add(FreeItemModel(
                itemType = 1,
                freeCategory = freeSection.copy())
            )
            freeSection.freeProducts?.forEach {
                list.add(FreeItemModel(
                    itemType = 2,
                    freeProduct = it.clone()
                ))
            }
        }
        submitList(list)
    }
}
