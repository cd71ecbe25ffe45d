-- The app's database, created on first use by SqliteDatabaseHelper.createDataBase().
-- ThreadInfo: one row per thread, read by position (inches).
CREATE TABLE ThreadInfo (casenumber INTEGER PRIMARY KEY, L REAL, threadname TEXT, D_p REAL, BD REAL, ID_s REAL, ID REAL, D_cr_p REAL, D_cb REAL);
INSERT INTO ThreadInfo VALUES (1, 0.5, '6-3/4'''' DI-22-RR', 6.25, 7.75, 6.5, 3.0, 5.6, 6.8);
INSERT INTO ThreadInfo VALUES (2, 0.5, '8-1/4'''' DI-22-RR', 7.75, 9.5, 8.0, 3.5, 7.0, 8.4);
INSERT INTO ThreadInfo VALUES (3, 0.5, '9-1/4'''' DI-22-RR', 8.75, 10.6, 9.0, 4.0, 7.9, 9.4);
INSERT INTO ThreadInfo VALUES (4, 0.5, '10-1/2'''' DI-22-RR', 10.0, 12.1, 10.3, 4.5, 9.1, 10.8);
-- DFConstants: coefficients of Del_F = aa*D_b^2 + bb*T^2 + cc*D_b*T + dd*D_b + ee*T + ff,
-- 4145 HMOD with threads 1-4, then 4330 VMOD with threads 1-4.
CREATE TABLE DFConstants (id INTEGER PRIMARY KEY, ff REAL, aa REAL, dd REAL, ee REAL, unused5 REAL, unused6 REAL, unused7 REAL, bb REAL, cc REAL, unused10 REAL);
INSERT INTO DFConstants VALUES (1, 0.40, 0.001, 0.01, 1.0e-6, 0, 0, 0, 1.0e-12, 1.0e-8, 0);
INSERT INTO DFConstants VALUES (2, 0.42, 0.001, 0.01, 1.0e-6, 0, 0, 0, 1.0e-12, 1.0e-8, 0);
INSERT INTO DFConstants VALUES (3, 0.44, 0.001, 0.01, 1.0e-6, 0, 0, 0, 1.0e-12, 1.0e-8, 0);
INSERT INTO DFConstants VALUES (4, 0.46, 0.001, 0.01, 1.0e-6, 0, 0, 0, 1.0e-12, 1.0e-8, 0);
INSERT INTO DFConstants VALUES (5, 0.45, 0.001, 0.01, 1.0e-6, 0, 0, 0, 1.0e-12, 1.0e-8, 0);
INSERT INTO DFConstants VALUES (6, 0.47, 0.001, 0.01, 1.0e-6, 0, 0, 0, 1.0e-12, 1.0e-8, 0);
INSERT INTO DFConstants VALUES (7, 0.49, 0.001, 0.01, 1.0e-6, 0, 0, 0, 1.0e-12, 1.0e-8, 0);
INSERT INTO DFConstants VALUES (8, 0.51, 0.001, 0.01, 1.0e-6, 0, 0, 0, 1.0e-12, 1.0e-8, 0);
-- History: the last five calculations, one row each.
CREATE TABLE History (primary_key INTEGER PRIMARY KEY AUTOINCREMENT, caseno TEXT, caseno_material TEXT, threadtype TEXT, materialtype TEXT, operationaltorque TEXT, safetyfator TEXT, actualmakeup TEXT, pinbox TEXT, frictionfactor TEXT, totalthrust TEXT, deshoulder TEXT, actualtotaltension TEXT);
