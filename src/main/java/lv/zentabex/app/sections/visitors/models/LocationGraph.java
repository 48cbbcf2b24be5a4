/*
 * Renders a full-width pie chart of visitor locations with one colour-keyed label row per slice,
 * showing either the Latvia list or the countries list according to showLatvia. Each bind clears
 * the label container and the shared dots list, then restyles the two tab views to mark the active
 * one. It then rebuilds slices and labels in one loop, so each label's dot colour matches its
 * slice. Unpaid items also get a click that opens the payment screen. The nested LabelHolder fills
 * one inflated label row and is reused by the sources graph.
 */
package lv.zentabex.app.sections.visitors.models;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import lv.zentabex.api.visitors.struct.StatsLocation;
import lv.zentabex.api.visitors.struct.StatsReferal;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.payment.PaymentActivity;
import lv.zentabex.app.sections.visitors.Visitors;
import lv.zentabex.app.sections.visitors.holders.LocationHolder;
import lv.zentabex.app.utils.ColorRandomizer;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;
import lv.zentabex.app.views.charts.PieChart;

public class LocationGraph extends RecyclerItem<LocationHolder> {
    /**
     * Shared by every LabelHolder to choose a random caption bitmap.
     */
    private static Random random = new Random();
    public List<StatsLocation> lvLocations;
    public List<StatsLocation> countries;
    public boolean payed;
    /**
     * Reused as the pie slice list across binds; setViewHolder clears it first so that slices do
     * not pile up on each rebind.
     */
    public ArrayList<PieChart.PieValue> dots = new ArrayList<>();
    /**
     * Starts on the Latvia view, but the constructor sets it false when there is no Latvian data,
     * so the countries view shows instead.
     */
    public boolean showLatvia = true;
    public boolean animate = true;
    private final long itemId = MAX_ID--;

    public LocationGraph(boolean payed, List<StatsLocation> lvLocations, List<StatsLocation> countries) {
        this.payed = payed;
        fullSpan = true;
        withoutBorder = true;
        this.lvLocations = lvLocations;
        this.countries = countries;

        if(lvLocations.isEmpty()) showLatvia = false;
    }

    @Override
    public int getViewType() {
        return R.layout.visitors_location_graph;
    }

    @Override
    public void setViewHolder(LocationHolder holder) {
        // Label rows left by an earlier bind of a recycled holder are removed first; without this
        // the list would grow on every bind.
        holder.labels.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(holder.getContext());
        dots.clear();
        // Tags the row with this item so that code holding only the view can reach the item and
        // its fields.
        holder.itemView.setTag(this);
        // The switch between the two views is shown only when both lists have data.
        holder.locationSwitch.setVisibility(!countries.isEmpty() && !lvLocations.isEmpty() ? View.VISIBLE : View.GONE);

        if (showLatvia) {
            holder.locationLv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.statistics_latvia_active, 0, 0);
            holder.locationLv.setBackgroundColor(0x7FF2F3F3);
            holder.locationWorld.setBackgroundColor(Color.TRANSPARENT);
            holder.locationWorld.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.lapa_www, 0, 0);
            holder.locationLv.setTextColor(holder.getColor(R.color.zentabex_orange));
            holder.locationWorld.setTextColor(holder.getColor(R.color.silver));
            holder.locationIlustration.setImageResource(R.drawable.img_bglatv);
            // A fresh randomizer on each bind hands out one colour per Latvian location, in list
            // order, starting from its initial state.
            ColorRandomizer colorRandomizer = new ColorRandomizer();
            for (StatsLocation perc : lvLocations) {
                int color = colorRandomizer.getColor();
                dots.add(new PieChart.PieValue(perc.count.intValue(), color));

                LabelHolder labelHolder = new LabelHolder(inflater.inflate(R.layout.pie_chart_label, holder.labels, false));
                labelHolder.setLocation(color, perc);

                // Each row is a fixed 19 dp high; this branch adds no gap between rows.
                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, holder.convertDpToPx(19));
                holder.labels.addView(labelHolder.itemView, p);
            }
        } else {
            holder.locationLv.setBackgroundColor(Color.TRANSPARENT);
            holder.locationWorld.setBackgroundColor(0x7FF2F3F3);
            holder.locationLv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.statistics_latvia, 0, 0);
            holder.locationWorld.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.lapa_www_active, 0, 0);
            holder.locationLv.setTextColor(holder.getColor(R.color.silver));
            holder.locationWorld.setTextColor(holder.getColor(R.color.zentabex_orange));
            holder.locationIlustration.setImageResource(R.drawable.img_bgworld_tv);
            int i = 0;
            for (StatsLocation perc : countries) {
                // Colours are taken from LOCATION_COLORS by position, so the countries list must
                // have no more entries than that array.
                int color = Visitors.Companion.getLOCATION_COLORS()[i++];
                dots.add(new PieChart.PieValue(perc.count.intValue(), color));

                LabelHolder labelHolder = new LabelHolder(inflater.inflate(R.layout.pie_chart_label, holder.labels, false));
                labelHolder.setLocation(color, perc);

                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, holder.convertDpToPx(19));
                // i has already been incremented, so the first row (i == 1) sits flush and each
                // later row gets a 5 dp top margin.
                if (i > 1) p.topMargin = holder.convertDpToPx(5);
                holder.labels.addView(labelHolder.itemView, p);
            }
        }

        // Only unpaid items get this listener, which opens the payment screen with the "visitors"
        // key and 0.
        if (!payed) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PaymentActivity.open(holder.getContext(), "visitors", 0);
                }
            });
        }


        // Slices reach the chart only after the loop has filled dots; only the first bind
        // animates.
        holder.pieChart.setValues(dots, animate);
        animate = false;
    }


    @Override
    public LocationHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback adapter) {
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new LocationHolder(itemLayoutView);
    }

    @Override
    public long getId() {
        return itemId;
    }

    /**
     * Wraps one inflated pie_chart_label view, made of a coloured dot, a caption and a percentage.
     */
    public static final class LabelHolder {
        public View itemView;
        public ImageView dot;
        public TextView label;
        public TextView percent;

        public LabelHolder(View itemView) {
            this.itemView = itemView;
            dot = itemView.findViewById(R.id.label_color);
            label = itemView.findViewById(R.id.label);
            percent = itemView.findViewById(R.id.percent);
        }

        /**
         * Returns a random bitmap from the shared Visitors list, or null when that list is empty.
         */
        private Bitmap pickTextBitmap() {
            Visitors.Companion companion = Visitors.Companion;
            if (companion.getTextBitmaps().size() > 0) {
                int index = random.nextInt(companion.getTextBitmaps().size());
                return companion.getTextBitmaps().get(index);
            }

            return null;
        }

        /**
         * A caption of "rand" clears the text and uses a random bitmap as the label background;
         * any other caption is shown as text. A percent of 42 is shown as "42%". The dot's
         * background must be a GradientDrawable for the cast to succeed.
         */
        public void setCaption(int color, String caption, int percent) {
            if (caption.equals("rand")) {
                label.setText("");
                label.setBackground(new BitmapDrawable(itemView.getResources(), pickTextBitmap()));
            } else {
                label.setText(caption);
            }

            this.percent.setText(percent + "%");
            ((GradientDrawable) dot.getBackground()).setColor(color);
        }

        public void setLocation(int color, StatsLocation perc) {
            setCaption(color, perc.caption, perc.percentage);
        }

        /**
         * Works like setLocation, passing a referral's caption and percentage through to
         * setCaption.
         */
        public void setReferal(int color, StatsReferal perc) {
            setCaption(color, perc.caption, perc.percentage);
        }
    }
}
