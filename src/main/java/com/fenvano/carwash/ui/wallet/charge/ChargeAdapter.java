/*
 * Backs the top-up list. Position 0 is always a header with a card-number box, a confirm button
 * and a status label, and every later position shows one product from the list, shifted by one.
 * Tapping a product forwards that product to the item listener. The header's confirm button, or
 * the keyboard's send action, passes the trimmed card number to the card listener.
 * setCardChargeState stores the latest card-charge result and redraws only the header, whose
 * holder turns it into label text, input clearing and button enabling.
 */
package com.fenvano.carwash.ui.wallet.charge;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.ChargeProductItem;
import com.fenvano.carwash.databinding.ChargeProductItemBinding;
import com.fenvano.carwash.network.OperationResult;

import java.util.ArrayList;
import java.util.List;

public class ChargeAdapter extends RecyclerView.Adapter {

  /**
   * The adapter owns this copy of the products. setList replaces its contents rather than keeping
   * the caller's list.
   */
  private List<ChargeProductItem> list = new ArrayList<>();
  private OnItemClickListener onItemClickListener;
  /**
   * Last card-charge result, read whenever the header is bound. It stays null until the first call
   * to setCardChargeState.
   */
  private OperationResult cardChargeState;

  public interface OnItemClickListener {
    void onItemClick(ChargeProductItem item);
  }

  private OnCardNoInputConfirmListener onCardNoInputConfirmListener;
  public interface OnCardNoInputConfirmListener {
    void onCardInputConfirmClicked(String cardNo);
  }

  public void setCardChargeState(OperationResult cardChargeState) {
    this.cardChargeState = cardChargeState;
    // The header is always at position 0, so only that row needs rebinding.
    notifyItemChanged(0);
  }

  public void setOnCardNoInputConfirmListener(OnCardNoInputConfirmListener onCardNoInputConfirmListener) {
    this.onCardNoInputConfirmListener = onCardNoInputConfirmListener;
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  public void setList(List<ChargeProductItem> list) {
    this.list.clear();
    this.list.addAll(list);
    notifyDataSetChanged();
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // View types are the layout ids returned by getItemViewType, so each case inflates the layout
    // it is named after.
    switch (viewType) {
      case R.layout.charge_item:
        ChargeProductItemBinding binding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.charge_item, parent, false);
        return new ChargeItemViewHolder(binding);
      case R.layout.header_charge:
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_charge, parent, false);
        return new HeaderChargeItemViewHolder(view);
      default:
        throw new IllegalArgumentException("unknown viewType");
    }
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof ChargeItemViewHolder) {
      // Subtract one for the header. With three products getItemCount is 4, and position 2 reads
      // list.get(1).
      ChargeProductItem item = list.get(position - 1);
      ChargeItemViewHolder realHolder = (ChargeItemViewHolder) holder;
      realHolder.binding.setItem(item);
      realHolder.binding.getRoot().setOnClickListener(v -> {
        if (onItemClickListener != null) {
          onItemClickListener.onItemClick(item);
        }
      });
    } else if (holder instanceof HeaderChargeItemViewHolder) {
      HeaderChargeItemViewHolder headerChargeItemViewHolder = (HeaderChargeItemViewHolder) holder;
      headerChargeItemViewHolder.bindToNetworkState(cardChargeState);
      headerChargeItemViewHolder.cardNoInputConfirmBtn.setOnClickListener(v -> {
        // The text is read and trimmed at click time, not at bind time, so the latest typing is
        // what gets sent.
        String cardNo = ((HeaderChargeItemViewHolder) holder).input.getText().toString().trim();
        if (onCardNoInputConfirmListener != null) {
          onCardNoInputConfirmListener.onCardInputConfirmClicked(cardNo);
        }
      });
    }
  }

  @Override
  public int getItemCount() {
    // One extra row for the header, so an empty product list still shows the card-number input.
    return list.size() + 1;
  }

  @Override
  public int getItemViewType(int position) {
    return position == 0 ? R.layout.header_charge : R.layout.charge_item;
  }

  static class ChargeItemViewHolder extends RecyclerView.ViewHolder {

    final ChargeProductItemBinding binding;

    public ChargeItemViewHolder(ChargeProductItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  private static class HeaderChargeItemViewHolder extends RecyclerView.ViewHolder {

    Button cardNoInputConfirmBtn;
    EditText input;
    TextView stateTv;

    HeaderChargeItemViewHolder(View itemView) {
      super(itemView);
      cardNoInputConfirmBtn = itemView.findViewById(R.id.confirmBtn);
      input = itemView.findViewById(R.id.card_no_edit);
      stateTv = itemView.findViewById(R.id.stateTv);
      // The keyboard's send action reuses the confirm button's click listener, so both paths
      // report the same card number.
      input.setOnEditorActionListener((v, actionId, event) -> {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
          cardNoInputConfirmBtn.performClick();
          return true;
        }
        return false;
      });
    }

    void bindToNetworkState(OperationResult cardCharge) {
      // Null means no card charge has run yet, so the header keeps its inflated defaults.
      if (cardCharge == null) return;
      stateTv.setText(cardCharge.getStatus() == OperationResult.Status2.RUNNING ? "充值中..." : "");
      if (cardCharge.getStatus() == OperationResult.Status2.SUCCESS) {
        input.setText("");
      }
      // The button is disabled only while RUNNING, which blocks a second submission until the
      // current one ends. SUCCESS has already cleared the input above.
      cardNoInputConfirmBtn.setEnabled(cardCharge.getStatus() != OperationResult.Status2.RUNNING);
    }
  }

}
