/*
 * Backs the location filter row with a fixed list of locations and the id of the chosen one. On
 * binding, the list's titles become the dropdown entries in list order, and the entry whose id
 * equals selected is preselected. Each RateLocation pairs the id string that selected is compared
 * against with the title shown to the user.
 */
package lv.zentabex.app.sections.rate.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.io.Serializable;
import java.util.ArrayList;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.rate.holders.LocationFilterHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class LocationFilterItem extends RecyclerItem<LocationFilterHolder> {

    /**
     * Item id, passed to the constructor as an int and widened to long.
     */
    private final long itemId;
    /**
     * Id of the chosen location, compared with RateLocation.id. Null or an unknown id leaves the
     * first entry selected.
     */
    public String selected;
    /**
     * List order is dropdown order: index 0 is "all", 1 is "outside" and 2 is "lv", followed by
     * entries with numeric ids. Titles are shown exactly as written here, with no string resource
     * lookup. The final modifier only fixes the reference; the double-brace initializer builds an
     * anonymous ArrayList subclass whose contents can still change at run time, and every later
     * bind would show those changes.
     */
    public static final ArrayList<RateLocation> LOCATIONS = new ArrayList<RateLocation>() {{
        add(new RateLocation("all", "Visa pasaule"));
        add(new RateLocation("outside", "Ārpus Latvijas"));
        add(new RateLocation("lv", "Latvija"));
        add(new RateLocation("100003003", "Rīga"));
        add(new RateLocation("100003011", "Daugavpils"));
        add(new RateLocation("100003028", "Jelgava"));
        add(new RateLocation("100003036", "Jūrmala"));
        add(new RateLocation("100003044", "Liepāja"));
        add(new RateLocation("100003052", "Rēzekne"));
        add(new RateLocation("100003060", "Ventspils"));
        add(new RateLocation("100003366", "Ainaži"));
        add(new RateLocation("100003077", "Aizkraukle"));
        add(new RateLocation("100003300", "Aizpute"));
        add(new RateLocation("100003245", "Aknīste"));
        add(new RateLocation("100003374", "Aloja"));
        add(new RateLocation("100003108", "Alūksne"));
        add(new RateLocation("100003116", "Ape"));
        add(new RateLocation("100003204", "Auce"));
        add(new RateLocation("100003542", "Baldone"));
        add(new RateLocation("100003550", "Baloži"));
        add(new RateLocation("100003124", "Balvi"));
        add(new RateLocation("100003140", "Bauska"));
        add(new RateLocation("100003622", "Brocēni"));
        add(new RateLocation("100003157", "Cēsis"));
        add(new RateLocation("100003446", "Cesvaine"));
        add(new RateLocation("100003278", "Dagda"));
        add(new RateLocation("100003198", "Dobele"));
        add(new RateLocation("100003317", "Durbe"));
        add(new RateLocation("100003325", "Grobiņa"));
        add(new RateLocation("100003212", "Gulbene"));
        add(new RateLocation("100003487", "Ikšķile"));
        add(new RateLocation("100003173", "Ilūkste"));
        add(new RateLocation("100003085", "Jaunjelgava"));
        add(new RateLocation("100003237", "Jēkabpils"));
        add(new RateLocation("100003220", "Kalnciems"));
        add(new RateLocation("100003688", "Kandava"));
        add(new RateLocation("100003413", "Kārsava"));
        add(new RateLocation("100003495", "Ķegums"));
        add(new RateLocation("100003261", "Krāslava"));
        add(new RateLocation("100003286", "Kuldīga"));
        add(new RateLocation("100003501", "Lielvārde"));
        add(new RateLocation("100003165", "Līgatne"));
        add(new RateLocation("100003358", "Limbaži"));
        add(new RateLocation("100003526", "Līvāni"));
        add(new RateLocation("100003454", "Lubāna"));
        add(new RateLocation("100003405", "Ludza"));
        add(new RateLocation("100003438", "Madona"));
        add(new RateLocation("100003743", "Mazsalaca"));
        add(new RateLocation("100003470", "Ogre"));
        add(new RateLocation("100003567", "Olaine"));
        add(new RateLocation("100003333", "Pāvilosta"));
        add(new RateLocation("100003768", "Piltene"));
        add(new RateLocation("100003093", "Pļaviņas"));
        add(new RateLocation("100003518", "Preiļi"));
        add(new RateLocation("100003341", "Priekule"));
        add(new RateLocation("100003751", "Rūjiena"));
        add(new RateLocation("100003647", "Sabile"));
        add(new RateLocation("100003382", "Salacgrīva"));
        add(new RateLocation("100003575", "Salaspils"));
        add(new RateLocation("100003614", "Saldus"));
        add(new RateLocation("100003583", "Saulkrasti"));
        add(new RateLocation("100003702", "Seda"));
        add(new RateLocation("100003591", "Sigulda"));
        add(new RateLocation("100003294", "Skrunda"));
        add(new RateLocation("100003710", "Smiltene"));
        add(new RateLocation("100003390", "Staicele"));
        add(new RateLocation("100003655", "Stende"));
        add(new RateLocation("100003727", "Strenči"));
        add(new RateLocation("100003181", "Subate"));
        add(new RateLocation("100003630", "Talsi"));
        add(new RateLocation("100003671", "Tukums"));
        add(new RateLocation("100003663", "Valdemārpils"));
        add(new RateLocation("100003696", "Valka"));
        add(new RateLocation("100003735", "Valmiera"));
        add(new RateLocation("100003606", "Vangaži"));
        add(new RateLocation("100003462", "Varakļāni"));
        add(new RateLocation("100003253", "Viesīte"));
        add(new RateLocation("100003132", "Viļaka"));
        add(new RateLocation("100003534", "Viļāni"));
        add(new RateLocation("100003421", "Zilupe"));
    }};

    /**
     * Implements Serializable, so an entry can be placed in an Intent or Bundle as a Serializable
     * extra.
     */
    public static final class RateLocation implements Serializable {
        public String id;
        public String title;

        public RateLocation(String id, String title) {
            this.id = id;
            this.title = title;
        }
    }

    /**
     * The selected id is kept as given; nothing here checks it against LOCATIONS.
     */
    public LocationFilterItem(int itemId, String selected) {
        this.itemId = itemId;
        this.selected = selected;
    }

    @Override
    public long getId() {
        return itemId;
    }

    @Override
    public int getViewType() {
        return R.layout.rate_location_filter;
    }

    @Override
    public LocationFilterHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new LocationFilterHolder(view);
    }

    @Override
    public void setViewHolder(LocationFilterHolder holder) {
        // Tagging the row with this item lets code that holds only the view reach the item and
        // update selected.
        holder.itemView.setTag(this);

        // selectedIndex starts at 0, so when no id matches, the first entry stays selected.
        int i = 0, selectedIndex = 0;
        String[] strings = new String[LOCATIONS.size()];
        // One pass copies each title and looks for the selected id; if an id appeared twice, the
        // last match would win. With selected "lv" the match is at i = 2, and with "100003003" it
        // is at i = 3.
        for (RateLocation item: LOCATIONS) {
            // Calling equals on the list entry rather than on selected means a null selected
            // simply matches nothing instead of throwing.
            if (item.id.equals(selected)) {
                selectedIndex = i;
            }

            strings[i++] = item.title;
        }
        // Each bind builds a new ArrayAdapter from the fresh title array, using the platform's
        // one-line dropdown item layout.
        holder.location.setAdapter(new ArrayAdapter<>(holder.getContext(), android.R.layout.simple_dropdown_item_1line, strings));
        // The selection is set after the adapter because the index refers to that adapter's
        // entries.
        holder.location.setSelection(selectedIndex);
    }
}
