/*
 * Binds a fixed list of DrawerMenuItem values into inflated MenuItemBinding rows and reports row
 * taps to an OnMenuItemSelectionListener. Each item supplies its own title, icon and optional
 * end-drawable resources.
 */
package com.dortevel.android.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.databinding.MenuItemBinding
import com.dortevel.android.domain.enums.DrawerMenuItem
import com.dortevel.android.presentation.interfaces.OnMenuItemSelectionListener
import com.dortevel.components.adapter.BaseRecyclerViewAdapter
import com.dortevel.components.ext.view.setCompoundDrawablesCompat

/**
 * Main drawer menu items
 */
class MenuAdapter(
        private val items: List<DrawerMenuItem>,
        private val listener: OnMenuItemSelectionListener
) : BaseRecyclerViewAdapter<MenuAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(MenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(private val binding: MenuItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(drawerMenuItem: DrawerMenuItem) {
            binding.title.text = binding.root.context.getString(drawerMenuItem.titleResId)
            binding.icon.setImageResource(drawerMenuItem.iconResId)
            // The argument is the item's drawableEndRes only when showDrawableEnd is true and 0
            // otherwise, so a recycled row cannot keep another item's value for it.
            binding.title.setCompoundDrawablesCompat(
                drawableEnd = if (drawerMenuItem.showDrawableEnd) drawerMenuItem.drawableEndRes else 0
            )
            // The listener is replaced on every bind, so a recycled row reports the item it
            // currently shows.
            binding.root.setOnClickListener {
                listener.onMenuItemSelected(drawerMenuItem)
            }
        }
    }

}
