package lv.zentabex.api.msg.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.users.struct.Group;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Draft form of Mail that adds recipients and a title; parsing runs twice, once as Mail and once
 * for the fields declared here.
 */
public class DraftMail extends Mail {
	
	public boolean noCheck = false;
	
	/**
	 * Groups to send the mail to
	 */
	public List<Group> groupsObj = new ArrayList<Group>();
	
	/**
	 * Users to send the mail to
	 */
	public List<User> membersUsers = new ArrayList<User>();
	
	/**
	 * Title of the mail
	 */
	public @Nullable String topic;
	
	public DraftMail() {
		super();
		this._T = 193;
		this._CL = "Msg__DraftMail";
	}

	/**
	 * internal method
	 * @param items
	 * @param noCheck
	 * @throws Exception
	 */
	public DraftMail(JSONObject items, boolean noCheck) throws Exception {
		super();
		// This sets Mail's own noCheck field, which the field declared here hides, before Mail's
		// init reads the same payload.
		super.noCheck = true;
		super.init(items);
		// Assigned only after super.init, so the check in this class's init compares "_t" with
		// this class's type.
		this._T = 193;
		this._CL = "Msg__DraftMail";
		this.noCheck = noCheck;
		this.init(items);
	}

	/**
	 * internal method
	 * @param items
	 * @throws Exception
	 */
	public DraftMail(JSONObject items) throws Exception {
		super();
		super.noCheck = true;
		super.init(items);
		this._T = 193;
		this._CL = "Msg__DraftMail";
		this.init(items);
	}

	/**
	 * internal method
	 * @param items
	 * @return
	 * @throws Exception
	 */
	public static DraftMail cast(JSONObject items) throws Exception {
		if(items == null) {
			return null;
		}
		if(items.has("_t")) {
			if(items.optInt("_t") != 193) {
				return null;
			}
		} else {
			return null;
		}
		return new DraftMail(items);
	}
	
	/**
	 * internal method
	 * @param items
	 * @throws Exception
	 */
	@Override
	public void init(JSONObject items) throws Exception {
		if(items == null) {
			return;
		}
		if(!this.noCheck) {
			if(items.has("_t")) {
				if(items.optInt("_t") != this._T) {
					throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
				}
			}
		}
		// VALUE				=> groupsObj
		if(items.has("groupsObj") && !items.isNull("groupsObj")) {
			JSONArray sub_array = items.optJSONArray("groupsObj");
			for(int i = 0; i < sub_array.length(); i++) {
				this.groupsObj.add(new Group(sub_array.optJSONObject(i)));
			}
		}
		// VALUE				=> membersUsers
		if(items.has("membersUsers") && !items.isNull("membersUsers")) {
			JSONArray sub_array = items.optJSONArray("membersUsers");
			for(int i = 0; i < sub_array.length(); i++) {
				this.membersUsers.add(User.cast(sub_array.optJSONObject(i)));
			}
		}
		// VALUE				=> topic
		if(items.has("topic") && !items.isNull("topic")) {
			// optString hands back non-string values in string form; a missing or null topic
			// leaves the field untouched.
			this.topic = items.optString("topic", null);
		}
	}
	
	/**
	 * internal method
	 * @return
	 * @throws JSONException
	 */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject out = super.toJSON();
		// VALUE				=> _t
		out.put("_t", this._T);
		// ARRAY				=> groupsObj
		{
			JSONArray array = new JSONArray();
			for(int i = 0; i < this.groupsObj.size(); i++) {
				array.put(this.groupsObj.get(i).toJSON());
			}
			out.put("groupsObj", array);
		}
		// ARRAY				=> membersUsers
		{
			JSONArray array = new JSONArray();
			for(int i = 0; i < this.membersUsers.size(); i++) {
				array.put(this.membersUsers.get(i).toJSON());
			}
			out.put("membersUsers", array);
		}
		// VALUE				=> topic
		out.put("topic", this.topic);
		return out;
	}
	
}
