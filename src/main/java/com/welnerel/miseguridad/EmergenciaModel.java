/*
 * Plain data holder for one emergency report: thirteen string fields are filled by the full
 * constructor and read back through getters when DataEmergencia builds its POST parameters.
 * Coordinates are kept as text, with an empty string meaning no position was available.
 */
package com.welnerel.miseguridad;

public class EmergenciaModel {

    private String Category;

    private String Situation;

    private String Neighbor;

    private String Description;

    private String Direction;

    private String Respondent_id;

    private String Risk;

    private String Grupo;

    /**
     * The full constructor does not set this field, so it stays null unless its setter is called;
     * post() sends an empty string in its place.
     */
    private String Emergency_direction;

    /**
     * Decimal text from String.valueOf(double), or empty when neither a map pick nor a device fix
     * exists.
     */
    private String Emergency_lat;

    private String Emergency_lng;

    /**
     * Like Emergency_direction, this is left null by the full constructor.
     */
    private String Report_direction;

    /**
     * Always taken from the device fix, even when the emergency position came from the map.
     */
    private String Report_lat;

    private String Report_lng;

    /**
     * The contact number as typed, with no format check.
     */
    private String Number_phone;





    /**
     * The no-argument constructor leaves every field null.
     */
    public EmergenciaModel() {

    }

    public EmergenciaModel(String category, String situation, String neighbor, String description,
                           String direction, String respondent_id, String risk,
                           String grupo, String emergency_lat, String emergency_lng,
                           String report_lat, String report_lng, String number_phone) {
        // Each value goes through its setter, so any check later placed in a setter also applies
        // to objects built here.
        setCategory(category);
        setSituation(situation);
        setNeighbor(neighbor);
        setDescription(description);
        setDirection(direction);
        setRespondent_id(respondent_id);
        setRisk(risk);
        setGrupo(grupo);
        setEmergency_lat(emergency_lat);
        setEmergency_lng(emergency_lng);
        setReport_lat(report_lat);
        setReport_lng(report_lng);
        setNumber_phone(number_phone);
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public String getSituation() {
        return Situation;
    }

    public void setSituation(String situation) {
        Situation = situation;
    }

    public String getNeighbor() {
        return Neighbor;
    }

    public void setNeighbor(String neighbor) {
        Neighbor = neighbor;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getDirection() {
        return Direction;
    }

    public void setDirection(String direction) {
        Direction = direction;
    }

    public String getRespondent_id() {
        return Respondent_id;
    }

    public void setRespondent_id(String respondent_id) {
        Respondent_id = respondent_id;
    }

    public String getRisk() {
        return Risk;
    }

    public void setRisk(String risk) {
        Risk = risk;
    }

    public String getGrupo() {
        return Grupo;
    }

    public void setGrupo(String grupo) {
        Grupo = grupo;
    }

    public String getEmergency_direction() {
        return Emergency_direction;
    }

    public void setEmergency_direction(String emergency_direction) {
        Emergency_direction = emergency_direction;
    }

    public String getEmergency_lat() {
        return Emergency_lat;
    }

    public void setEmergency_lat(String emergency_lat) {
        Emergency_lat = emergency_lat;
    }

    public String getEmergency_lng() {
        return Emergency_lng;
    }

    public void setEmergency_lng(String emergency_lng) {
        Emergency_lng = emergency_lng;
    }

    public String getReport_direction() {
        return Report_direction;
    }

    public void setReport_direction(String report_direction) {
        Report_direction = report_direction;
    }

    public String getReport_lat() {
        return Report_lat;
    }

    public void setReport_lat(String report_lat) {
        Report_lat = report_lat;
    }

    public String getReport_lng() {
        return Report_lng;
    }

    public void setReport_lng(String report_lng) {
        Report_lng = report_lng;
    }

    public String getNumber_phone() {
        return Number_phone;
    }

    public void setNumber_phone(String number_phone) {
        Number_phone = number_phone;
    }
}
