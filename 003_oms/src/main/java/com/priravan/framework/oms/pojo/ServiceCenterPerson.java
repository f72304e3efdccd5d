package com.priravan.framework.oms.pojo;

/**
 * Pairs an OmsPerson with a windowId string. Both start null under the default constructor, and
 * neither setter checks its argument.
 */
public class ServiceCenterPerson{

    // Fields    

     private String windowId;
     /**
      * Holds the OmsPerson reference as given, so changes made to that object later show through
      * this field.
      */
     private OmsPerson omsPerson;


    // Constructors

    /** default constructor */
    public ServiceCenterPerson() {
    }

    
    public String getWindowId() {
        return this.windowId;
    }
    
    public void setWindowId(String windowId) {
        this.windowId = windowId;
    }

    public OmsPerson getOmsPerson() {
        return this.omsPerson;
    }
    
    public void setOmsPerson(OmsPerson omsPerson) {
        this.omsPerson = omsPerson;
    }

}
