/*
 * Builds the request that creates a place: callers set the public fields, toJSON turns them into
 * one JSON object on top of what ApiMethod contributes, and _re wraps the reply in a CreateRe
 * stored in re. The constructor fixes _T and _CL, and toJSON later reads _T to write "_t".
 */
package lv.zentabex.api.places;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.LatLng;
import lv.zentabex.api.places.struct.Category;
import lv.zentabex.api.places.struct.CreateRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Create extends ApiMethod<CreateRe> {
    @Nullable public String address;
    public Category category;
    @Nullable public String city;
    @Nullable public String countryCode;
    @Nullable public String crossStreet;
    @Nullable public String description;
    public LatLng location;
    public String name;
    @Nullable public String phone;
    @Nullable public String twitter;
    @Nullable public String url;
    @Nullable public String zip;

    @Override
    public void _re(JSONObject data) throws Exception {
        re = new CreateRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<CreateRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        // put replaces any value super.toJSON() already stored under "_t", so the _T set in the
        // constructor is what gets sent.
        json.put("_t", _T);
        json.put("address", address);
        // With org.json, putting a null value removes the key, so an unset category is left out
        // rather than sent as JSON null. A set category is nested as its own object.
        if(category == null)
            json.put("category", category);
        else
            json.put("category", category.toJSON());
        json.put("city", city);
        json.put("countryCode", countryCode);
        json.put("crossStreet", crossStreet);
        json.put("description", description);
        // Same rule as category: a null location is omitted, otherwise it is nested through
        // LatLng.toJSON().
        if(location == null)
            json.put("location", location);
        else
            json.put("location", location.toJSON());
        json.put("name", name);
        json.put("phone", phone);
        json.put("twitter", twitter);
        json.put("url", url);
        json.put("zip", zip);

        return json;
    }

    public Create() {
        _T = 2971;
        _CL = "Places__Create";
    }
}
