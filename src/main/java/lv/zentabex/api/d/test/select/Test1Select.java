package lv.zentabex.api.d.test.select;

import lv.zentabex.api.ApiSelect;

/**
 * Chooses which Test1 fields a request returns. Every method returns this, so calls can be
 * chained.
 */
public class Test1Select extends ApiSelect {

    /**
     * Returns struct field enum_num
     * @param b true = return field, false = don't return field
     * **/
    public Test1Select enum_num(boolean b){
        // Passing false removes a name added earlier, so the last call for a field decides whether
        // it is returned.
        if(b){
            _fields.add("enum_num");
        }else{
            _fields.remove("enum_num");
        }
        return this;
    }

    /**
     * Returns struct field enum_num
     * return field
     * **/
    public Test1Select enum_num(){
        return enum_num(true);
    }

    /**
     * Returns struct field enum_str
     * @param b true = return field, false = don't return field
     * **/
    public Test1Select enum_str(boolean b){
        if(b){
            _fields.add("enum_str");
        }else{
            _fields.remove("enum_str");
        }
        return this;
    }

    /**
     * Returns struct field enum_str
     * return field
     * **/
    public Test1Select enum_str(){
        return enum_str(true);
    }

    /**
     * Returns struct field test2
     * @param b true = return field, false = don't return field
     * **/
    public Test1Select test2(boolean b){
        if(b){
            _fields.add("test2");
        }else{
            _fields.remove("test2");
        }
        return this;
    }

    /**
     * Returns struct field test2
     * return field
     * **/
    public Test1Select test2(){
        return test2(true);
    }

    /**
     * Returns all possible struct fields.
     * **/
    @Override
    public Test1Select all(){
        // Overridden only so the result stays Test1Select and the chain keeps its type.
        super.all();
        return this;
    }

    /**
     * If b == true, then all possible struct fields are returned.
     * **/
    @Override
    public Test1Select all(boolean b) {
        super.all(b);
        return this;
    }

    public Test1Select() {
        // Same value as Test1's 22, which Test1 checks against the "_t" key when parsing.
        _T = 22;
        _CL = "D\\Test__Test1";

        // Struct fields
        structFields.add("enum_num");
        structFields.add("enum_str");
        structFields.add("test2");
    }

}
