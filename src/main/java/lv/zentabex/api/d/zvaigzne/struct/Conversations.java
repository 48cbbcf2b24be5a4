/*
 * Maps a page of conversations, tagged 5508, between JSON and a list plus the pgs and total
 * counts. init checks the tag unless noCheck is set, then wraps each "items" element in a new
 * Conversation. Each element is checked against its own tag, because noCheck is not passed down.
 * toJSON rebuilds the array from the list.
 */
package lv.zentabex.api.d.zvaigzne.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * List of conversations
 */

	public class Conversations  extends ApiStruct {
	
			/**
			 * init appends without clearing, so calling init twice on one object duplicates the
			 * items.
			 */
			public List<Conversation> items = new ArrayList<Conversation>();
				
					public Integer pgs;
				
					public Integer total;
				
					public boolean noCheck = false;

		public Conversations(){
			_T = 5508;
			_CL = "D\\Zvaigzne__Conversations";
		}

		public Conversations(JSONObject source, boolean noCheck) throws Exception {
			_T = 5508;
			_CL = "D\\Zvaigzne__Conversations";
			this.noCheck = noCheck;
			init(source);
		}

		public Conversations(JSONObject source) throws Exception {
			_T = 5508;
			_CL = "D\\Zvaigzne__Conversations";
			init(source);
		}

		public static Conversations cast(JSONObject source) throws Exception {
			Conversations out = null;
			if (source != null) {
				if (source.has("_t")) {
					int _t = source.optInt("_t");
					if(_t == 5508){
						out = new Conversations(source);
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
						// A non-object element gives an empty Conversation rather than a skipped
						// slot.
						items.add(new Conversation(tmp.optJSONObject(i)));
					}
									}
			}
			// Both counts read as 0 when missing.
			pgs = source.optInt("pgs");
			total = source.optInt("total");
			
		}

		@Override
		public JSONObject toJSON() throws JSONException {
			JSONObject out = super.toJSON();
			out.put("_t", _T);
										// The array is written even when empty, so a source
										// lacking "items" comes back out with "items":[].
										JSONArray tmpItems = new JSONArray();
					for(Conversation o: items){
						tmpItems.put(o.toJSON());
					}
					out.put("items", tmpItems);
									out.put("pgs", pgs);
									out.put("total", total);
									return out;
		}
	}
