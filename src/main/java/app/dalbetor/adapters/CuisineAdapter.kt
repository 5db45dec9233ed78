/*
 * Renders a fixed list of Cuisine items, one inflated row each, and passes each holder its
 * cuisine, the title and icon flags, and the current listener.
 */
package app.dalbetor.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.callback.CuisineListener
import app.home.holder.CuisineViewHolder
import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.Cuisine

/**
 * showTitle and showIcon apply to every row alike.
 */
class CuisineAdapter(private val cuisines: List<Cuisine>, private val showTitle: Boolean, private val showIcon: Boolean): RecyclerView.Adapter<CuisineViewHolder>() {

    /**
     * Null until setCuisineListener runs; rows bound before that receive null and keep it until
     * they are rebound.
     */
    private var cuisineListener: CuisineListener? = null

    override fun onBindViewHolder(holder: CuisineViewHolder, position: Int) {
        holder.bindCuisine(cuisines[position], cuisineListener, showTitle, showIcon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CuisineViewHolder {
        return CuisineViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.element_eat_sure_home_cuisines, parent, false))
    }

    fun setCuisineListener(cuisineListener: CuisineListener) {
        this.cuisineListener = cuisineListener
    }

    override fun getItemCount(): Int = cuisines.size
}
