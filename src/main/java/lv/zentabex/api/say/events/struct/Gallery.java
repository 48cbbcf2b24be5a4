/*
 * Represents a gallery event, type code 240, with an album and a list of mosaic items, parsed from
 * and written back to JSON. Construction runs Base's init first, then this class's init, which
 * throws on a mismatching "_t" unless the two-argument constructor passed true.
 */
package lv.zentabex.api.say.events.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.gallery.struct.Album;
import lv.zentabex.api.gallery.struct.Item;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Gallery extends Base
{
	public Album album;
	public List<Item> mosaicItems = new ArrayList<Item>();
	
	public boolean noCheck = false;
	public Gallery(JSONObject values, boolean noCheck) throws Exception
	{
		super.noCheck = true;
		super.init(values);
		this._T = 240;
		this._CL = "Say\\Events__Gallery";
		this.noCheck = noCheck;
		init(values);
	}

	public Gallery() {
		super();
		this._T = 240;
		this._CL = "Say\\Events__Gallery";
	}

	public Gallery(JSONObject values) throws Exception
	{
		super.noCheck = true;
		super.init(values);
		this._T = 240;
		this._CL = "Say\\Events__Gallery";
		init(values);
	}

	/**
	 * Returns null for null input, a missing "_t", or a "_t" of any other value; optInt reads a
	 * non-numeric "_t" as 0, which also fails the match. Only a match reaches the constructor,
	 * whose own check then passes.
	 */
	public static Gallery cast(JSONObject values) throws Exception
	{

		if (values == null || !values.has("_t"))
			return null;
		if (values.optInt("_t") != 240)
			return null;
		return new Gallery(values);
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

			if (values.has("mosaicItems") && !values.isNull("mosaicItems"))
			{
				JSONArray var_item = values.optJSONArray("mosaicItems");
				for (int i = 0; i < var_item.length(); i++)
					this.mosaicItems.add(new Item(var_item.optJSONObject(i)));
			}

		}
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject ret = super.toJSON();
		ret.put("_t", this._T);

		// A null album drops the key from the output, since put removes keys given null.
		if (this.album == null)
			ret.put("album", this.album);
		else
			ret.put("album", this.album.toJSON());

		JSONArray var_item_mosaicItems = new JSONArray();
		for (Item __l : this.mosaicItems) 
			var_item_mosaicItems.put(__l.toJSON());
		ret.put("mosaicItems", var_item_mosaicItems);

		return ret;
	}
}
