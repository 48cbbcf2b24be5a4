/*
 * Builds a profile-update request from optional fields and parses the reply into a Status stored
 * in re. toJSON writes each field under its own name after the base JSON and "_t" (3976). Because
 * org.json drops a key whose value is null, only the fields a caller set reach the output. The
 * nested RelationshipStatus annotation lists the integer codes used for relationshipStatus.
 */
package lv.zentabex.api.account;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Edit extends ApiMethod<Status> {

	@Nullable
	public String about;
	@Nullable
	public List<String> cities = new ArrayList<>();
	@Nullable
	public String city;
	@Nullable
	public String country;
	@Nullable
	public Boolean hideCity;
	@Nullable
	public Boolean hideRelationship;
	@Nullable
	public String interests;
	@Nullable
	public String name;
	@Nullable
	public String nick;
	@Nullable
	public String recommend;
	@Nullable
	public Integer relationshipPartner;
	/**
	 * Codes are the RELATIONSHIPSTATUS_ constants below; for example 5 is ENGAGED and 0 is HIDDEN.
	 */
	@Nullable
	public Integer relationshipStatus;
	@Nullable
	public Integer sex;
	@Nullable
	public Boolean showAge;
	@Nullable
	public String study;
	@Nullable
	public String surname;
	@Nullable
	public String workplace;

	public Edit() {
		super();
		_T = 3976;
		_CL = "Account__Edit";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		this.re = new Status(response);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject out = super.toJSON();
		out.put("_t", _T);
		// A null value removes the key in org.json, so unset fields are omitted rather than sent
		// as null; with only name = "A" set, the output holds "_t", "name" and an empty "cities"
		// array.
		out.put("about", about);
		// Built even when cities is empty, so "cities" is sent whenever it is set, as [] when there are no
		// entries, in list order.
		if (cities != null) {
			JSONArray citiesList = new JSONArray();
			for (String itemcitiesList : cities) {
				citiesList.put(itemcitiesList);
			}
			out.put("cities", citiesList);
		}
		out.put("city", city);
		out.put("country", country);
		out.put("hideCity", hideCity);
		out.put("hideRelationship", hideRelationship);
		out.put("interests", interests);
		out.put("name", name);
		out.put("nick", nick);
		out.put("recommend", recommend);
		out.put("relationshipPartner", relationshipPartner);
		out.put("relationshipStatus", relationshipStatus);
		out.put("sex", sex);
		out.put("showAge", showAge);
		out.put("study", study);
		out.put("surname", surname);
		out.put("workplace", workplace);
		return out;
	}



	/**
	 * Source-retained, so the check exists only for lint where the annotation is applied; the six
	 * codes cover 0 to 5, with HIDDEN as 0 rather than after ENGAGED.
	 */
	@IntDef({RELATIONSHIPSTATUS_MARRIED, RELATIONSHIPSTATUS_IN, RELATIONSHIPSTATUS_OPEN, RELATIONSHIPSTATUS_DONTWANT, RELATIONSHIPSTATUS_ENGAGED, RELATIONSHIPSTATUS_HIDDEN})
	@Retention(RetentionPolicy.SOURCE)
	public @interface RelationshipStatus {}

	public static final int RELATIONSHIPSTATUS_MARRIED = 1;
	public static final int RELATIONSHIPSTATUS_IN = 2;
	public static final int RELATIONSHIPSTATUS_OPEN = 3;
	public static final int RELATIONSHIPSTATUS_DONTWANT = 4;
	public static final int RELATIONSHIPSTATUS_ENGAGED = 5;
	public static final int RELATIONSHIPSTATUS_HIDDEN = 0;

}
