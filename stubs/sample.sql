-- Sample data for the MariaDB stand-in, dated from the day it is loaded (@d): that day, two earlier
-- days of its month (@d1, @d2), and the same weekdays a year before (@y = @d - 364 days, @y1, @y2).
-- Salons S01 and S02, and X03, which the queries leave out. Load it after miacoif.sql.
SET @d = CURDATE(), @m = DATE_FORMAT(CURDATE(), '%Y-%m-01');
SET @d1 = GREATEST(@d - INTERVAL 1 DAY, @m), @d2 = GREATEST(@d - INTERVAL 2 DAY, @m);
SET @y = @d - INTERVAL 364 DAY, @y1 = @d1 - INTERVAL 364 DAY, @y2 = @d2 - INTERVAL 364 DAY;
DELETE FROM WDPARAM; DELETE FROM WDINTERVENANT; DELETE FROM WDCAISSE; DELETE FROM WDTETE;
DELETE FROM WDDETAIL; DELETE FROM WDPLANNINGINT;
INSERT INTO WDPARAM VALUES ('S01', 'Salon Centre'), ('S02', 'Salon Gare'), ('X03', 'Salon Ferme');
INSERT INTO WDINTERVENANT VALUES ('I01', 'MARTIN', 'Julie'), ('I02', 'DURAND', 'Paul'), ('I03', 'PETIT', 'Anna');
INSERT INTO WDTETE VALUES
  (1, 101, 'S01', @d, '09:30:00', 45.00, 3, TIMESTAMP(@d, '09:00:00'), 30, 25, '101', 'I01'),
  (2, 102, 'S01', @d, '10:15:00', 60.00, 1, TIMESTAMP(@d, '09:30:00'), 40, 35, '102', 'I01'),
  (3, 103, 'S01', @d, '11:00:00', 30.00, 1, TIMESTAMP(@d, '00:00:00'), 20, 20, '103', 'I02'),
  (4, 104, 'S02', @d, '10:00:00', 80.00, 1, TIMESTAMP(@d, '00:00:00'), 30, 30, '104', 'I03'),
  (5, 105, 'X03', @d, '12:00:00', 99.00, 1, TIMESTAMP(@d, '00:00:00'), 30, 30, '105', 'I03'),
  (6, 90, 'S01', @y, '00:00:01', 50.00, 1, TIMESTAMP(@y, '00:00:00'), 30, 30, '90', 'I01'),
  (7, 91, 'S02', @y, '00:00:01', 100.00, 1, TIMESTAMP(@y, '00:00:00'), 30, 30, '91', 'I03'),
  (8, 92, 'S01', @y1, '10:00:00', 40.00, 1, TIMESTAMP(@y1, '00:00:00'), 30, 30, '92', 'I01'),
  (9, 93, 'S01', @y2, '10:00:00', 20.00, 1, TIMESTAMP(@y2, '00:00:00'), 30, 30, '93', 'I02');
INSERT INTO WDCAISSE VALUES ('S01', @d2, '17:00:00', 35.00, 1), ('S01', @d1, '18:30:00', 25.00, 1),
  ('S01', @d, '11:00:00', 90.00, 1), ('S01', @d, '11:05:00', -5.00, 1), ('S02', @d, '10:00:00', 80.00, 1);
INSERT INTO WDDETAIL VALUES
  (2, 'S01', 'I01', @d, 1, 1, TIMESTAMP(@d, '09:35:00'), TIMESTAMP(@d, '10:10:00'), TIMESTAMP(@d, '10:15:00'), 60.00, 1, 'S01', 2100000),
  (3, 'S01', 'I02', @d, 1, 1, TIMESTAMP(@d, '10:30:00'), TIMESTAMP(@d, '10:55:00'), TIMESTAMP(@d, '11:00:00'), 30.00, 1, 'S01', 1500000),
  (4, 'S02', 'I03', @d, 1, 1, TIMESTAMP(@d, '09:30:00'), TIMESTAMP(@d, '09:55:00'), TIMESTAMP(@d, '10:00:00'), 80.00, 1, 'S02', 1800000);
INSERT INTO WDPLANNINGINT VALUES
  (@d, 'I01', 'MARTIN Julie', 'S01', TIMESTAMP(@d, '09:00:00'), TIMESTAMP(@d, '17:00:00'), 1),
  (@d, 'I02', 'DURAND Paul', 'S01', TIMESTAMP(@d, '10:00:00'), TIMESTAMP(@d, '18:00:00'), 1),
  (@d, 'I03', 'PETIT Anna', 'S02', TIMESTAMP(@d, '09:00:00'), TIMESTAMP(@d, '12:00:00'), 1);
