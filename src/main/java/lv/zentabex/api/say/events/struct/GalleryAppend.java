/*
 * Parses an event, type code 2770, that adds media to an album: the album, a list of mosaic items
 * and three counts, and writes the same shape back. Base's init runs before _T is set, this
 * class's init then checks "_t" and fills the fields, and toJSON layers them over Base's output.
 */
package lv.zentabex.api.say.events.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.gallery.struct.Album;
import lv.zentabex.api.gallery.struct.Item;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GalleryAppend extends Base
{
	public Album album;
	public Integer count;
	public List<Item> mosaicItems = new ArrayList<Item>();
	public Integer pics;
	public Integer video;
	
	public boolean noCheck = false;
	public GalleryAppend(JSONObject values, boolean noCheck) throws Exception
	{
		super.noCheck = true;
		super.init(values);
		this._T = 2770;
		this._CL = "Say\\Events__GalleryAppend";
		this.noCheck = noCheck;
		init(values);
	}

	public GalleryAppend() {
		super();
		this._T = 2770;
		this._CL = "Say\\Events__GalleryAppend";
	}

	public GalleryAppend(JSONObject values) throws Exception
	{
		super.noCheck = true;
		super.init(values);
		this._T = 2770;
		this._CL = "Say\\Events__GalleryAppend";
		init(values);
	}

	public static GalleryAppend cast(JSONObject values) throws Exception
	{

		if (values == null || !values.has("_t"))
			return null;
		if (values.optInt("_t") != 2770)
			return null;
		return new GalleryAppend(values);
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

			// count, pics and video all use optInt, so a missing or non-numeric value becomes 0;
			// an input of {"pics": 3} yields count 0, pics 3, video 0.
			this.count = values.optInt("count");

			// Items are appended to the list the field initializer created, so a second init call
			// adds duplicates.
			if (values.has("mosaicItems") && !values.isNull("mosaicItems"))
			{
				JSONArray var_item = values.optJSONArray("mosaicItems");
				for (int i = 0; i < var_item.length(); i++)
					this.mosaicItems.add(new Item(var_item.optJSONObject(i)));
			}

			this.pics = values.optInt("pics");

			this.video = values.optInt("video");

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

		// The counts are null only on an object made with the no-argument constructor; put then
		// drops these keys.
		ret.put("count", this.count);

		JSONArray var_item_mosaicItems = new JSONArray();
		for (Item __l : this.mosaicItems) 
			var_item_mosaicItems.put(__l.toJSON());
		ret.put("mosaicItems", var_item_mosaicItems);

		ret.put("pics", this.pics);

		ret.put("video", this.video);

		return ret;
	}
}
