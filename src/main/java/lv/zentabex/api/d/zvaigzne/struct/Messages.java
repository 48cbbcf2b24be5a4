/*
 * Maps a tagged (5513) array of messages between JSON and a list, with no paging fields. init
 * checks the tag unless noCheck is set and appends a new Message for each "items" element; each
 * element checks its own tag. toJSON writes the list back as an array under "items".
 */
package lv.zentabex.api.d.zvaigzne.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Message array
 */

	public class Messages  extends ApiStruct {
	
			/**
			 * Starts empty and is only appended to, so a second init call adds to the existing
			 * messages.
			 */
			public List<Message> items = new ArrayList<Message>();
				
					public boolean noCheck = false;

		public Messages(){
			_T = 5513;
			_CL = "D\\Zvaigzne__Messages";
		}

		public Messages(JSONObject source, boolean noCheck) throws Exception {
			_T = 5513;
			_CL = "D\\Zvaigzne__Messages";
			this.noCheck = noCheck;
			init(source);
		}

		public Messages(JSONObject source) throws Exception {
			_T = 5513;
			_CL = "D\\Zvaigzne__Messages";
			init(source);
		}

		public static Messages cast(JSONObject source) throws Exception {
			Messages out = null;
			if (source != null) {
				if (source.has("_t")) {
					int _t = source.optInt("_t");
					if(_t == 5513){
						out = new Messages(source);
					}else{
						return null;
					}
				}
			}
			return out;
		}

		public void init(JSONObject source) throws Exception {
			if (source == null) {
				return;
			}
			if (noCheck == false) {
				if (source.has("_t")) {
					int _t = source.optInt("_t");
					if (_t != _T) {
						throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
					}
				}
			}
			if(source.has("items")){
				if (!source.isNull("items")) {
										JSONArray tmp = source.optJSONArray("items");
					for(int i = 0; i < tmp.length(); i++){
						// A non-object element gives an empty Message. An element tagged other
						// than 5512 throws partway through, leaving the earlier items in the list.
						items.add(new Message(tmp.optJSONObject(i)));
					}
									}
			}
			
		}

		@Override
		public JSONObject toJSON() throws JSONException {
			JSONObject out = super.toJSON();
			out.put("_t", _T);
										// Written even when the list is empty.
										JSONArray tmpItems = new JSONArray();
					for(Message o: items){
						tmpItems.put(o.toJSON());
					}
					out.put("items", tmpItems);
									return out;
		}
	}
