/*
 * Sends an item list together with the IDs of items to drop. toJSON writes id and section as plain
 * keys and serializes every Item through its own toJSON into "items". It also copies the removed
 * IDs into "removedItems". _re parses the reply into a Status kept in re.
 */
package lv.zentabex.api.quiz;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;
import lv.zentabex.api.quiz.struct.Item;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Save item list
 */
public class SaveItems extends ApiMethod<Status> {
	public Integer id;

	/**
	 * List of items
	 */
	public List<Item> items = new ArrayList<Item>();

	/**
	 * List of removed item IDs
	 */
	public List<Integer> removedItems = new ArrayList<Integer>();

	public Integer section;

	public SaveItems() {
		_T = 1775;
		_CL = "Quiz__SaveItems";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new Status(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> listener) {
		successListener = listener;
	}

	/**
	 * Serializes current state of class into JSON
	 *
	 * @return JSON object
	 */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("id", id);
		// Both lists are always written as arrays, even when empty, so the output holds "items":
		// [] rather than a missing key. A null list field or a null Item entry throws
		// NullPointerException in these loops.
		JSONArray subarrayItems = new JSONArray();
		for (Item item : items) {
			subarrayItems.put(item.toJSON());
		}
		json.put("items", subarrayItems);
		JSONArray subarrayRemovedItems = new JSONArray();
		for (Integer item : removedItems) {
			subarrayRemovedItems.put(item);
		}
		json.put("removedItems", subarrayRemovedItems);
		// Like id, section is dropped from the object when it is null.
		json.put("section", section);

		return json;
	}
}
