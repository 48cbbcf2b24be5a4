/*
 * Builds the request that creates a selection with a given name. toJSON writes name beside the
 * "_t" type code. _re parses the reply into a CreateSelectionRe, the type the success listener is
 * declared for.
 */
package lv.zentabex.api.kino;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.kino.struct.CreateSelectionRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Create selection
 * <p>
 * Create selection
 *
 */
public class CreateSelection extends ApiMethod<CreateSelectionRe> {

        @Override
        public void _re(JSONObject jso) throws Exception {
            // The CreateSelectionRe constructor receives the reply object unchanged and does its
            // own reading of the keys.
            this.re = new CreateSelectionRe(jso);
        }

		public CreateSelection() {
				// _T is the "_t" value sent with this request. _CL is the class's fixed label
				// string.
				this._T = 549;
				this._CL = "Kino__CreateSelection";
		}


		/* * * * * * * * * * * * * * * * * * * * * * * *
		 * Callbacks                                   *
		 * * * * * * * * * * * * * * * * * * * * * * * */

		@Override
		public void setOnSuccessListener(OnSuccessListener<CreateSelectionRe> lmethod) {
				this.successListener = lmethod;
		}

		/* * * * * * * * * * * * * * * * * * * * * * * *
		 * Variables                                   *
		 * * * * * * * * * * * * * * * * * * * * * * * */

		public String name; //Selection name

		/* * * * * * * * * * * * * * * * * * * * * * * *
		 * Methods                                     *
		 * * * * * * * * * * * * * * * * * * * * * * * */


		@Override
		public JSONObject toJSON() throws JSONException {
				JSONObject jso = super.toJSON();

				jso.put("_t", this._T); //Always send type
				// A null name drops the "name" key, because org.json's put removes keys whose
				// value is null.
				jso.put("name", this.name);

				return jso;
		}

}
