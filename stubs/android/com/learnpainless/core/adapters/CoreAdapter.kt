// Stand-in for the learnpainless core library (not served by any registry): RecyclerView adapter base holding the context, an inflater and the item list.
package com.learnpainless.core.adapters

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater

abstract class CoreAdapter<T, VH : RecyclerView.ViewHolder>(
    val context: Context,
    val arrayList: ArrayList<T> = ArrayList()
) : RecyclerView.Adapter<VH>() {

    val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemCount(): Int = arrayList.size
}
