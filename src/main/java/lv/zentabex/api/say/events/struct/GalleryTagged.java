/*
 * Represents a tagging event in a gallery, type code 519, with an album, a tagged friend, the
 * affected items and other users. Parsing first runs Base's init, then sets _T and _CL, then this
 * class's init, which checks the "_t" tag and reads each field. Both friend and each otherUsers
 * entry come from User.cast rather than a constructor, while album and items use constructors;
 * toJSON writes every field back.
 */
package lv.zentabex.api.say.events.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.gallery.struct.Album;
import lv.zentabex.api.gallery.struct.Item;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GalleryTagged extends Base
{
	public Album album;
	public User friend;
	public List<Item> items = new ArrayList<Item>();
	/**
	 * Annotated as nullable, yet initialised to an empty list, and init only appends to it.
	 */
	@Nullable
	public List<User> otherUsers = new ArrayList<User>();
	
	public boolean noCheck = false;
	public GalleryTagged(JSONObject values, boolean noCheck) throws Exception
	{
		super.noCheck = true;
		super.init(values);
		this._T = 519;
		this._CL = "Say\\Events__GalleryTagged";
		this.noCheck = noCheck;
		init(values);
	}

	public GalleryTagged() {
		super();
		this._T = 519;
		this._CL = "Say\\Events__GalleryTagged";
	}

	public GalleryTagged(JSONObject values) throws Exception
	{
		super.noCheck = true;
		super.init(values);
		this._T = 519;
		this._CL = "Say\\Events__GalleryTagged";
		init(values);
	}

	public static GalleryTagged cast(JSONObject values) throws Exception
	{

		if (values == null || !values.has("_t"))
			return null;
		if (values.optInt("_t") != 519)
			return null;
		return new GalleryTagged(values);
	}

	@Override
	public void init(JSONObject values) throws Exception
	{
		if (values != null)
		{
			if (!noCheck) 
			{
				if (values.has("_t") && values.optInt("_t") != this._T)
					throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
			}
			
			if (values.has("album") && !values.isNull("album"))
				this.album = new Album(values.optJSONObject("album"));

			// friend is filled through User.cast, not a constructor, so its value is whatever that
			// factory returns for the nested object.
			if (values.has("friend") && !values.isNull("friend"))
				this.friend = User.cast(values.optJSONObject("friend"));

			if (values.has("items") && !values.isNull("items"))
			{
				JSONArray var_item = values.optJSONArray("items");
				for (int i = 0; i < var_item.length(); i++)
					this.items.add(new Item(var_item.optJSONObject(i)));
			}

			// Whatever User.cast returns for each element is added as is, in array order.
			if (values.has("otherUsers") && !values.isNull("otherUsers"))
			{
				JSONArray var_item = values.optJSONArray("otherUsers");
				for (int i = 0; i < var_item.length(); i++)
					this.otherUsers.add(User.cast(var_item.optJSONObject(i)));
			}

		}
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject ret = super.toJSON();
		ret.put("_t", this._T);

		if (this.album == null)
			ret.put("album", this.album);
		else
			ret.put("album", this.album.toJSON());

		if (this.friend == null)
			ret.put("friend", this.friend);
		else
			ret.put("friend", this.friend.toJSON());

		JSONArray var_item_items = new JSONArray();
		for (Item __l : this.items) 
			var_item_items.put(__l.toJSON());
		ret.put("items", var_item_items);

		// Both lists are written as arrays even when empty, while a null album or friend is left
		// out.
		JSONArray var_item_otherUsers = new JSONArray();
		for (User __l : this.otherUsers) 
			var_item_otherUsers.put(__l.toJSON());
		ret.put("otherUsers", var_item_otherUsers);

		return ret;
	}
}
