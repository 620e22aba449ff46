/*
 * Binds a paged list of Invoice objects to a RecyclerView, showing each invoice as a labelled card
 * and a footer item as a PagingFooterViewHolder. getItemViewType returns layout ids as view types,
 * onCreateViewHolder inflates by those ids, and onBindViewHolder dispatches on the holder class.
 * The footer's content comes from networkState, which setNetworkState replaces from outside before
 * refreshing the last position. Status codes choose both the status text and the color of the
 * banner and of the first value.
 */
package com.fenvano.carwash.ui.invoice;

import android.arch.paging.PagedListAdapter;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.StringDef;
import android.support.v4.content.ContextCompat;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.Invoice;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.ui.components.PagingFooterViewHolder;
import com.fenvano.carwash.util.StringUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;

public class InvoiceListAdapter extends PagedListAdapter<Invoice, RecyclerView.ViewHolder> {

	// invoice item viewholder's data
	private static final String[] itemTitles = new String[]{
			"发票状态:", "邮箱:", "发票单号:", "发票金额:", "申请时间:"
	};

	/**
	 * Status codes as returned by Invoice.getStatus; InvoiceStatus limits annotated values to
	 * these three.
	 */
	public static final String INVOICE_SUBMIT = "0";
	public static final String INVOICE_SUCCESS = "1";
	public static final String INVOICE_FAILED = "2";

	@StringDef({INVOICE_SUBMIT, INVOICE_SUCCESS, INVOICE_FAILED})
	@Retention(RetentionPolicy.SOURCE)
	public @interface InvoiceStatus {
	}

	// paged adapter's viewholder's status data
	private OperationResult networkState;
	private final PagingFooterViewHolder.OnRetryListener onRetryListener;

	/**
	 * Refreshes only the last position, which holds the footer when the list ends with a footer
	 * item.
	 */
	public void setNetworkState(OperationResult newNetworkState) {
		networkState = newNetworkState;
		notifyItemChanged(getItemCount() - 1);
	}

	protected InvoiceListAdapter(PagingFooterViewHolder.OnRetryListener onRetryListener) {
		// diffCallback lets the paging base class work out minimal updates when a new list is
		// submitted.
		super(diffCallback);
		this.onRetryListener = onRetryListener;
	}

	private static DiffUtil.ItemCallback<Invoice> diffCallback =
			new DiffUtil.ItemCallback<Invoice>() {
				@Override
				public boolean areItemsTheSame(
						@NonNull Invoice oldItem, @NonNull Invoice newItem) {
					return oldItem.getId() == newItem.getId();    // Invoice id is unique
				}

				@Override
				public boolean areContentsTheSame(
						@NonNull Invoice oldItem, @NonNull Invoice newItem) {
					// Relies on Invoice.equals to decide whether a row must be bound again.
					return oldItem.equals(newItem);
				}
			};

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder viewHolder;
		switch (viewType) {
			case R.layout.item_invoice:
				viewHolder = new InvoiceItemViewHolder(LayoutInflater.from(parent.getContext())
						.inflate(R.layout.item_invoice, parent, false));
				break;
			case R.layout.common_page_footer:
				viewHolder = new PagingFooterViewHolder(LayoutInflater.from(parent.getContext())
						.inflate(R.layout.common_page_footer, parent, false));
				break;
			default:
				// Only the two layout ids returned by getItemViewType are valid view types.
				throw new IllegalArgumentException("unknown viewType");
		}
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof InvoiceItemViewHolder) {
			((InvoiceItemViewHolder) holder).bindInvoice(getItem(position));
		} else if (holder instanceof PagingFooterViewHolder) {
			// While no network state has arrived, the footer is left unbound.
			if (networkState != null) {
				((PagingFooterViewHolder) holder).bindToNetwork(
						networkState, "没有更多的发票记录了", onRetryListener);
			}
		}
	}

	@Override
	public int getItemViewType(int position) {
		Invoice invoice = getItem(position);
		// A null item, which a paged list returns for a placeholder, is treated as a regular
		// invoice row.
		if (invoice != null && invoice.isFooter()) {
			return R.layout.common_page_footer;
		} else {
			return R.layout.item_invoice;
		}
	}

	private static class InvoiceItemViewHolder extends RecyclerView.ViewHolder {
		private LinearLayout infoContainer;
		private View banner;

		InvoiceItemViewHolder(View itemView) {
			super(itemView);
			infoContainer = itemView.findViewById(R.id.info_container);
			banner = itemView.findViewById(R.id.banner);
		}

		void bindInvoice(Invoice invoice) {
			// Null placeholders and footer items leave the views unchanged.
			if (invoice == null || invoice.isFooter()) {
				return;
			}
			@InvoiceStatus String status = invoice.getStatus();
			// Entries must stay in the same order as itemTitles, which labels them by index.
			String[] itemData = new String[]{
					StringUtils.nullToEmpty(statusForInvoice(status, invoice)),
					StringUtils.nullToEmpty(invoice.getEmail()),
					StringUtils.nullToEmpty(invoice.getOrderId()),
					String.format(Locale.CHINA, "%.2f", invoice.getMoney()),
					invoice.getTimeFormat("yyyy-MM-dd HH:mm")
			};

			// A length mismatch between the two arrays skips binding entirely.
			if (itemData.length != itemTitles.length) {
				return;
			}
			// Holders are recycled, so earlier rows are removed before fresh ones are inflated.
			infoContainer.removeAllViews();
			banner.setBackgroundColor(getStatusColor(status));
			for (int i = 0; i < itemData.length; i++) {
				View infoView = LayoutInflater.from(infoContainer.getContext())
						.inflate(R.layout.item_invoice_info, infoContainer, false);
				TextView hintTextView = infoView.findViewById(R.id.hintTv);
				hintTextView.setText(itemTitles[i]);

				TextView valueTextView = infoView.findViewById(R.id.valTv);
				valueTextView.setText(itemData[i]);
				if (i == 0) {
					valueTextView.setTextColor(getStatusColor(status));
				}

				infoContainer.addView(infoView);
				// Separators follow only the status and email rows.
				if (i == 0 || i == 1) {
					View line = LayoutInflater.from(infoContainer.getContext())
							.inflate(R.layout.line_invoice_item, infoContainer, false);
					infoContainer.addView(line);
				}
			}
		}

		/**
		 * status must be non-null, since switching on a null String throws NullPointerException;
		 * unknown codes fall back to black. Example: "2" gives common_red for both the banner and
		 * the status text.
		 */
		private int getStatusColor(@InvoiceStatus String status) {
			int color;
			switch (status) {
				case INVOICE_FAILED:
					color = ContextCompat.getColor(infoContainer.getContext(), R.color.common_red);
					break;
				case INVOICE_SUBMIT:
					color = ContextCompat.getColor(
							infoContainer.getContext(), R.color.colorAccentYellow);
					break;
				case INVOICE_SUCCESS:
					color = ContextCompat.getColor(
							infoContainer.getContext(), R.color.colorAccent);
					break;
				default:
					color = Color.BLACK;
					break;
			}
			return color;
		}

		/**
		 * Failed invoices add the invoice's info text, e.g. info "X" gives "申请失败, X"; unknown
		 * codes give an empty string.
		 */
		String statusForInvoice(@InvoiceStatus String status, Invoice invoice) {
			switch (status) {
				case INVOICE_SUBMIT:
					return "等待处理";
				case INVOICE_FAILED:
					return "申请失败, " + StringUtils.nullToEmpty(invoice.getInfo());
				case INVOICE_SUCCESS:
					return "电子发票已发送到您的邮箱";
				default:
					return "";
			}
		}
	}

}
