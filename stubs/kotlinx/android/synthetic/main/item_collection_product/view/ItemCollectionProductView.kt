// Stands in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which Kotlin 2
// dropped: the views of layout item_collection_product that the code reads through this import.

package kotlinx.android.synthetic.main.item_collection_product.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.behrouzbiryani.R
import com.google.android.material.imageview.ShapeableImageView
import com.minetra.faasos.widget.AddButtonCustomViewMatch
import com.minetra.faasos.widget.AddButtonCustomViewDisable

val View.btn_add_to_cart: AddButtonCustomViewMatch get() = findViewById(R.id.btn_add_to_cart)
val View.btn_add_to_cart_disables: AddButtonCustomViewDisable get() = findViewById(R.id.btn_add_to_cart_disables)
val View.container_rating_layout: LinearLayout get() = findViewById(R.id.container_rating_layout)
val View.imgBrandLogo: ShapeableImageView get() = findViewById(R.id.imgBrandLogo)
val View.imgBrandLogoBg: ImageView get() = findViewById(R.id.imgBrandLogoBg)
val View.img_category_product_type: AppCompatImageView get() = findViewById(R.id.img_category_product_type)
val View.img_product_image: AppCompatImageView get() = findViewById(R.id.img_product_image)
val View.tvUnavailable: TextView get() = findViewById(R.id.tvUnavailable)
val View.tv_points: TextView get() = findViewById(R.id.tv_points)
val View.tv_product_description: TextView get() = findViewById(R.id.tv_product_description)
val View.tv_product_name: AppCompatTextView get() = findViewById(R.id.tv_product_name)
val View.tv_product_price: AppCompatTextView get() = findViewById(R.id.tv_product_price)
val View.tv_rating: AppCompatTextView get() = findViewById(R.id.tv_rating)
