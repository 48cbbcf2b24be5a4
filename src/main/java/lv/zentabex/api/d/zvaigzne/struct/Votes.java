/*
 * Maps a page of vote entries, tagged 5520, between JSON and a list plus the pgs and total counts.
 * init checks the tag unless noCheck is set and appends a new VoteItem for each "items" element;
 * each element checks its own tag, since noCheck is not passed down. toJSON rebuilds the array and
 * writes both counts.
 */
package lv.zentabex.api.d.zvaigzne.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * List of vote items
 */

	public class Votes  extends ApiStruct {
	
			/**
			 * init appends without clearing, so calling it twice on one object duplicates the
			 * entries.
			 */
			public List<VoteItem> items = new ArrayList<VoteItem>();
				
					public Integer pgs;
				
					public Integer total;
				
					public boolean noCheck = false;

		public Votes(){
			_T = 5520;
			_CL = "D\\Zvaigzne__Votes";
		}

		public Votes(JSONObject source, boolean noCheck) throws Exception {
			_T = 5520;
			_CL = "D\\Zvaigzne__Votes";
			this.noCheck = noCheck;
			init(source);
		}

		public Votes(JSONObject source) throws Exception {
			_T = 5520;
			_CL = "D\\Zvaigzne__Votes";
			init(source);
		}

		public static Votes cast(JSONObject source) throws Exception {
			Votes out = null;
			if (source != null) {
				if (source.has("_t")) {
					int _t = source.optInt("_t");
					if(_t == 5520){
						out = new Votes(source);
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
						// A non-object element gives an empty VoteItem. A nested tag other than
						// 5518 throws partway, leaving the earlier entries in the list.
						items.add(new VoteItem(tmp.optJSONObject(i)));
					}
									}
			}
			// Both read as 0 when missing, so they are written back as 0 even if the source lacked
			// them.
			pgs = source.optInt("pgs");
			total = source.optInt("total");
			
		}

		@Override
		public JSONObject toJSON() throws JSONException {
			JSONObject out = super.toJSON();
			out.put("_t", _T);
										// The array is written even when empty, giving "items":[].
										JSONArray tmpItems = new JSONArray();
					for(VoteItem o: items){
						tmpItems.put(o.toJSON());
					}
					out.put("items", tmpItems);
									out.put("pgs", pgs);
									out.put("total", total);
									return out;
		}
	}
