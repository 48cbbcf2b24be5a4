/*
 * Maps settings, tagged 5516, between JSON and public fields: an age range, a picture, two flags
 * and a sex value. init checks "_t" unless noCheck is set, builds the picture through the Pic
 * constructor, and reads the numbers with optInt and the flags with isNull and optBoolean. toJSON
 * writes each field back with the tag.
 */
package lv.zentabex.api.d.zvaigzne.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Pic;

import org.json.JSONException;
import org.json.JSONObject;

	public class Settings  extends ApiStruct {
	
					public Integer age_from;
				
					public Integer age_to;
				
					public Pic customImage;
				
					public Boolean frfr;
				
					public Boolean hidden;
				
					public Integer sex;
				
					public boolean noCheck = false;

		public Settings(){
			_T = 5516;
			_CL = "D\\Zvaigzne__Settings";
		}

		public Settings(JSONObject source, boolean noCheck) throws Exception {
			_T = 5516;
			_CL = "D\\Zvaigzne__Settings";
			this.noCheck = noCheck;
			init(source);
		}

		public Settings(JSONObject source) throws Exception {
			_T = 5516;
			_CL = "D\\Zvaigzne__Settings";
			init(source);
		}

		/**
		 * Gives null for a null source, a source with no "_t" key, or a tag other than 5516.
		 */
		public static Settings cast(JSONObject source) throws Exception {
			Settings out = null;
			if (source != null) {
				if (source.has("_t")) {
					int _t = source.optInt("_t");
					if(_t == 5516){
						out = new Settings(source);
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
			// The bounds are not compared, and a missing bound reads as 0, so {"age_to":30} alone
			// gives age_from 0 and age_to 30.
			age_from = source.optInt("age_from");
			age_to = source.optInt("age_to");
			if(source.has("customImage")){
				if (!source.isNull("customImage")) {
										// Built through the Pic constructor, unlike the images in
										// Conversation, Player and VoteItem, which go through
										// Image.cast.
										customImage = new Pic(source.optJSONObject("customImage"));
									}
			}
			// A missing or null flag stays null and is dropped on output. A non-boolean value
			// reads as false.
			frfr = source.isNull("frfr") ?  null : source.optBoolean("frfr");
			hidden = source.isNull("hidden") ?  null : source.optBoolean("hidden");
			// Reads as 0 when missing and is passed through without a range check.
			sex = source.optInt("sex");
			
		}

		@Override
		public JSONObject toJSON() throws JSONException {
			JSONObject out = super.toJSON();
			out.put("_t", _T);
										out.put("age_from", age_from);
									out.put("age_to", age_to);
									if(customImage == null){
						out.put("customImage", customImage);
					} else {
						out.put("customImage", customImage.toJSON());
					}
									out.put("frfr", frfr);
									out.put("hidden", hidden);
									out.put("sex", sex);
									return out;
		}
	}
