/*
 * Turns the single field updates on or off in the inherited _fields and returns this. The
 * constructor sets _T and _CL and lists updates in structFields.
 */
package lv.zentabex.api.opa.select;

import lv.zentabex.api.ApiSelect;

public class UpdatesReSelect extends ApiSelect{

public UpdatesReSelect updates(){
return updates(true);
}

public UpdatesReSelect updates(boolean value){
if (value){_fields.add("updates"); return this;}_fields.remove("updates");return this;
}

@Override
public UpdatesReSelect all(){
super.all();
return this;
}
@Override
public UpdatesReSelect all(boolean value){
super.all(value);
return this;
}

public UpdatesReSelect(){
_T = 526;
_CL = "Opa__UpdatesRe";

structFields.add("updates");
}
}
