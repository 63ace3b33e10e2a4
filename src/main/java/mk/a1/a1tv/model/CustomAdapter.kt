/*
 * Shows a list of ItemTable rows in a RecyclerView, each row having four text columns and four
 * image columns. onCreateViewHolder inflates table_row_items for each new holder, and the
 * ViewHolder looks up its eight views once. onBindViewHolder then fills those views from the item
 * at the given position, loading images through Picasso. getItemCount reports the list size, which
 * bounds the positions RecyclerView asks to bind.
 */
package mk.a1.a1tv.model

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import mk.a1.a1tv.R

class CustomAdapter(private val mList: List<ItemTable>) : RecyclerView.Adapter<CustomAdapter.ViewHolder>() {
    /**
     * Finds the eight column views once per inflated row, so each rebind only sets values and
     * never searches the view tree again.
     */
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val a1: TextView = itemView.findViewById(R.id.a1tv)
        val a2: TextView = itemView.findViewById(R.id.a2tv)
        val a3: TextView = itemView.findViewById(R.id.a3tv)
        val a4: TextView = itemView.findViewById(R.id.a4tv)

        val a1Img : ImageView = itemView.findViewById(R.id.a1img)
        val a2Img : ImageView = itemView.findViewById(R.id.a2img)
        val a3Img : ImageView = itemView.findViewById(R.id.a3img)
        val a4Img : ImageView = itemView.findViewById(R.id.a4img)



    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the row's layout params resolve against it.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.table_row_items, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // RecyclerView only passes positions from 0 until getItemCount(), so this index stays
        // inside mList.
        val item = mList[position]
        holder.a1.text = item.a1
        holder.a2.text = item.a2
        holder.a3.text = item.a3
        holder.a4.text = item.a4

        // Load each column's image only when a URL is present; else the view gets back the
        // layout's placeholder, so a recycled holder doesn't keep the image of its previous row.
        if (!item.a1Img.isNullOrEmpty()) {
            // Picasso ties the request to the ImageView, so loading into a recycled holder
            // replaces any request still pending for its earlier row.
            Picasso.get().load(item.a1Img).into(holder.a1Img)

        } else {
            // Cancelling first keeps a load started for this holder's previous row from finishing
            // later and covering the placeholder.
            Picasso.get().cancelRequest(holder.a1Img)
            holder.a1Img.setImageResource(R.drawable.a1_logo)
        }

        if (!item.a2Img.isNullOrEmpty()) {
            Picasso.get().load(item.a2Img).into(holder.a2Img)

        } else {
            Picasso.get().cancelRequest(holder.a2Img)
            holder.a2Img.setImageResource(R.drawable.a1_logo)
        }

        if (!item.a3Img.isNullOrEmpty()) {
            Picasso.get().load(item.a3Img).into(holder.a3Img)

        } else {
            Picasso.get().cancelRequest(holder.a3Img)
            holder.a3Img.setImageResource(R.drawable.a1_logo)
        }

        if (!item.a4Img.isNullOrEmpty()) {
            Picasso.get().load(item.a4Img).into(holder.a4Img)

        } else {
            Picasso.get().cancelRequest(holder.a4Img)
            holder.a4Img.setImageResource(R.drawable.a1_logo)
        }

    }

    override fun getItemCount(): Int = mList.size

}
