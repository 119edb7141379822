/*
 * Binds a list of CategoriaModel entries to item_categoria cards in a RecyclerView.
 * onCreateViewHolder inflates one binding per card, and onBindViewHolder fills the card's icon and
 * name and sets a tap handler. The tap starts whatever Intent abrir returns, so a subclass changes
 * where a tap leads by overriding abrir alone. The constructor keeps the given list itself rather
 * than a copy.
 */
package com.welnerel.miseguridad;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnerel.miseguridad.databinding.ItemCategoriaBinding;

import java.util.ArrayList;

/**
 * Shows each category as an item_categoria card; a tap opens SelectTypeEmergency at its row.
 */
public class AdapterCategoria extends RecyclerView.Adapter<AdapterCategoria.ViewHolder> {

    /**
     * Used both to inflate cards and to start the next screen; startActivity from a non-Activity
     * context without FLAG_ACTIVITY_NEW_TASK throws, so an Activity is expected here.
     */
    protected final Context context;

    /**
     * The wildcard lets a subclass pass a list of a CategoriaModel subtype, such as
     * EmergenciaTipoModel; the adapter only reads from it.
     */
    private final ArrayList<? extends CategoriaModel> items;

    public AdapterCategoria(Context context, ArrayList<? extends CategoriaModel> items) {
        this.context = context;
        this.items = items;
    }

    /** The screen that a tap on the item opens. */
    protected Intent abrir(CategoriaModel item) {
        // Sends the model's own posicion, which need not equal the card's row in the list.
        return new Intent(context, SelectTypeEmergency.class).putExtra("position", item.getPosicion());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the card view itself.
        return new ViewHolder(ItemCategoriaBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CategoriaModel item = items.get(position);
        holder.binding.imgCard.setImageDrawable(item.getIcono());
        holder.binding.textCard.setText(item.getNombre());
        // The listener captures this row's item and is replaced on every bind, so a recycled card
        // never opens the item it showed before.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(abrir(item));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        final ItemCategoriaBinding binding;

        ViewHolder(ItemCategoriaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
