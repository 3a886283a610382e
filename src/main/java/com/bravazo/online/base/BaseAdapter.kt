package com.bravazo.online.base

import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the list adapters: each holds its own data and view types, so this only fixes the
 * holder type they all share.
 */
abstract class BaseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>()
