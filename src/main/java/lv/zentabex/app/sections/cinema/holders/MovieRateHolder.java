/*
 * A five-star rating row. A tap on any star lights that star and every star below it, stores the
 * count in the one Rate request the holder keeps, and sends it through App's call. When the
 * reply's status is ok, the label switches to a thanks text.
 */
package lv.zentabex.app.sections.cinema.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import lv.zentabex.api.base.struct.Status;
import lv.zentabex.api.kino.Rate;
import lv.zentabex.app.App;
import lv.zentabex.app.R;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

public class MovieRateHolder extends RecyclerHolder{


    public ImageView rate1;
    public ImageView rate2;
    public ImageView rate3;
    public ImageView rate4;
    public ImageView rate5;
    public TextView rateLabel;
    /**
     * One Rate object is created in the constructor and reused for every tap; this holder sets
     * only its stars field.
     */
    public Rate rate;

    public MovieRateHolder(View itemView) {
        super(itemView);

        rate1 = itemView.findViewById(R.id.rate_1);
        rate2 = itemView.findViewById(R.id.rate_2);
        rate3 = itemView.findViewById(R.id.rate_3);
        rate4 = itemView.findViewById(R.id.rate_4);
        rate5 = itemView.findViewById(R.id.rate_5);
        rateLabel = itemView.findViewById(R.id.rate_movie_label);

        rate1.setOnClickListener(this::onRateClick);
        rate2.setOnClickListener(this::onRateClick);
        rate3.setOnClickListener(this::onRateClick);
        rate4.setOnClickListener(this::onRateClick);
        rate5.setOnClickListener(this::onRateClick);

        rate = new Rate();
    }

    private void onRateSaved(Status status){
        // The label changes only when status.ok is true; otherwise it keeps its current text.
        if (status.ok) {
            rateLabel.setText(R.string.movie_rate_thanks);
        }
    }

    public void onRateClick(View v){
        // All stars are reset first, so picking a lower rating after a higher one turns the extra
        // stars off.
        rate1.setImageResource(R.drawable.rate);
        rate2.setImageResource(R.drawable.rate);
        rate3.setImageResource(R.drawable.rate);
        rate4.setImageResource(R.drawable.rate);
        rate5.setImageResource(R.drawable.rate);

        // Maps the tapped star's id to 1 through 5. An unknown id leaves stars at its previous
        // value.
        switch (v.getId()){

            case R.id.rate_1:{
                rate.stars = 1;
                break;
            }

            case R.id.rate_2:{
                rate.stars = 2;
                break;
            }

            case R.id.rate_3:{
                rate.stars = 3;
                break;
            }

            case R.id.rate_4:{
                rate.stars = 4;
                break;
            }

            case R.id.rate_5:{
                rate.stars = 5;
                break;
            }

            default: break;
        }

        // Falls through on purpose: every star up to the selected one is lit
        switch (v.getId()){
            case R.id.rate_5 : {
                rate5.setImageResource(R.drawable.rate_active);
            }
            case R.id.rate_4 : {
                rate4.setImageResource(R.drawable.rate_active);
            }
            case R.id.rate_3 : {
                rate3.setImageResource(R.drawable.rate_active);
            }
            case R.id.rate_2 : {
                rate2.setImageResource(R.drawable.rate_active);
            }
            case R.id.rate_1 : {
                rate1.setImageResource(R.drawable.rate_active);
            }
        }

        rate.setOnSuccessListener(status -> onRateSaved(status));

        // Every tap sends a request, even when the same rating is tapped again.
        requestReference.add(App.getInstance().call(rate));
    }
}
