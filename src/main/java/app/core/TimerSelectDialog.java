/*
 * Builds a bottom sheet with no title, full width, from a data-bound layout whose RecyclerView
 * lists the six ITEMS as centred text rows. A row tap closes the sheet and hands the listener the
 * row position plus one. The layout's own click variable only closes it.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.seldelix.new_musical_guitar_260918_2156.databinding.LayoutJsChooseBinding;
import com.wytyq.tunerlitevtb.R;

/**
 * The metronome's stop timer: rows 10 to 50 minutes report 1 to 5 (tens of minutes), the last
 * row "自定义" reports 6.
 */
public class TimerSelectDialog extends Dialog {
    public interface TimerSelectListener {
        void onTimerSelected(int index);
    }

    static final String[] ITEMS = {"10分钟", "20分钟", "30分钟", "40分钟", "50分钟", "自定义"};

    private TimerSelectListener listener;
    public LayoutJsChooseBinding binding;

    public TimerSelectDialog(@NonNull Context context) {
        super(context);
    }

    public void setOnTimerSelectListener(TimerSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Feature requests must come before setContentView, which is why this runs before the
        // layout is inflated and set.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_js_choose, null, false);
        setContentView(binding.getRoot());
        // Full width, with the height taken from the content; together with Gravity.BOTTOM this
        // pins the sheet to the bottom edge.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView tv = new TextView(parent.getContext());
                // Each row is built in code rather than from a layout: 48 dp tall, converted to
                // pixels for the current density, with 16 sp text centred.
                tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(48)));
                tv.setGravity(Gravity.CENTER);
                tv.setTextSize(16);
                tv.setTextColor(getContext().getColor(R.color.dialog_text));
                return new RecyclerView.ViewHolder(tv) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(ITEMS[position]);
                holder.itemView.setOnClickListener(v -> {
                    dismiss();
                    // The position is read at tap time. Adding one maps row 0 (10分钟) to 1 and row
                    // 5 (自定义) to 6. A row that has left the adapter reports -1, which gives 0.
                    if (listener != null) listener.onTimerSelected(holder.getAdapterPosition() + 1);
                });
            }

            @Override
            public int getItemCount() {
                return ITEMS.length;
            }
        });
        // The layout's bound click handler only closes the sheet and never calls the listener.
        binding.setOnClickListener(v -> dismiss());
    }
}
