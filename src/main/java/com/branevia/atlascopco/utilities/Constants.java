/*
 * Holds shared numbers as public static doubles for four numbered size classes, each with a
 * minimum and maximum D_b, a maximum torque and a maximum tension, in plain and metric_ forms,
 * plus three Sy_mat values and unit conversion factors. The metric_ D_b, torque and tension values
 * are worked out ahead of time from the plain ones with the factors at the end, so changing one
 * set means updating the other by hand.
 */
package com.branevia.atlascopco.utilities;

/**
 * Class for Constants
 */
public class Constants {

    public static double Sy_mat_4145 = 114800.0;
    public static double Sy_mat_4330 = 136000.0;
    public static double Sy_mat_4330_s = 150000.0;
    public static double D_b_1_min = 7.63;
    public static double D_b_1_max = 8.00;   
    public static double D_b_2_min = 9.5;
    public static double D_b_2_max = 10.0;
    public static double D_b_3_min = 10.63;
    public static double D_b_3_max = 11.25;
    public static double D_b_4_min = 12.13;
    public static double D_b_4_max = 12.88;
    
    public static double torque_1_max = 150000.0;
    public static double torque_2_max = 280000.0;
    public static double torque_3_max = 400000.0;
    public static double torque_4_max = 650000.0;    
    
    public static double tension_1_max = 2000000.0;
    public static double tension_2_max = 4500000.0;
    public static double tension_3_max = 5500000.0;
    public static double tension_4_max = 8000000.0;
    
    /**
     * The metric_Sy values hold the same numbers as the plain Sy values, with no factor applied.
     */
    public static double metric_Sy_mat_4145 = 114800.0;
    public static double metric_Sy_mat_4330 = 136000.0;
    public static double metric_Sy_mat_4330_s = 150000.0;
    /**
     * Each metric_D_b value is the plain D_b value times IN_TO_MM, for example 7.63 * 25.4 =
     * 193.8.
     */
    public static double metric_D_b_1_min = 193.8;
    public static double metric_D_b_1_max = 203.2;   
    public static double metric_D_b_2_min = 241.3;
    public static double metric_D_b_2_max = 254.0;
    public static double metric_D_b_3_min = 270.0;
    public static double metric_D_b_3_max = 285.75;
    public static double metric_D_b_4_min = 308.1;
    public static double metric_D_b_4_max = 327.15;
    
    /**
     * Each metric torque limit is the plain one times FTLBS_TO_KNM, rounded: 150000 * 0.00135582 =
     * 203.4, stored as 200.
     */
    public static double metric_torque_1_max = 200.0;
    public static double metric_torque_2_max = 380.0;
    public static double metric_torque_3_max = 540.0;
    public static double metric_torque_4_max = 880.0;    
    
    /**
     * Each metric tension limit is the plain one times LBS_TO_KN, rounded: 2000000 * 0.004448222 =
     * 8896.4, stored as 8900.
     */
    public static double metric_tension_1_max = 8900.0;
    public static double metric_tension_2_max = 20000.0;
    public static double metric_tension_3_max = 24500.0;
    public static double metric_tension_4_max = 35600.0;
    
    /**
     * Each pair of factors are reciprocals, so converting one way and back gives roughly the
     * starting value, for example 0.00135582 * 737.5610332 ≈ 1.0000.
     */
    public static double FTLBS_TO_KNM = 0.00135582;
    public static double KNM_TO_FTLBS = 737.5610332;
    public static double LBS_TO_KN = 0.004448222;
    public static double KN_TO_LBS = 224.8089237;
    
    public static double IN_TO_MM = 25.4;
    public static double MM_TO_IN = 0.039370078;
}
