-- Stand-in server data shared by bet entry, results and the reports: ticket groups, bets, draw
-- results, game settings, number limits and win overrides.
CREATE TABLE transgroup (
  idtransgroup INT AUTO_INCREMENT PRIMARY KEY,
  transdate VARCHAR(30) NOT NULL,
  iduser INT NOT NULL,
  status VARCHAR(20) NOT NULL DEFAULT 'Active'
);

-- one bet: transtype is the game (L2(3D), L2(4D), S2, S3, L3, 4D, P3, EZ2), transnumber the
-- number played, amount what was accepted, soldout what the limits refused, win the prize once a
-- result makes it a winner; status 'Void' once voided
CREATE TABLE transdata (
  idtransdata INT AUTO_INCREMENT PRIMARY KEY,
  transtype VARCHAR(20) NOT NULL,
  drawdate DATE NOT NULL,
  drawtime VARCHAR(10) NOT NULL,
  dateencoded DATE,
  timesend VARCHAR(30) NOT NULL DEFAULT '',
  transnumber VARCHAR(20) NOT NULL,
  wintype DOUBLE NOT NULL DEFAULT 0,
  amount DECIMAL(12,2) NOT NULL DEFAULT 0,
  soldout DECIMAL(12,2) NOT NULL DEFAULT 0,
  iduser INT NOT NULL,
  idbranch INT,
  datagroup INT,
  status VARCHAR(20) NOT NULL DEFAULT 'Active',
  win DECIMAL(12,2) NOT NULL DEFAULT 0
);

CREATE TABLE result (
  idresult INT AUTO_INCREMENT PRIMARY KEY,
  drawdate DATE NOT NULL,
  drawtime VARCHAR(10) NOT NULL,
  gametype VARCHAR(20) NOT NULL,
  number VARCHAR(20) NOT NULL
);

-- per game, under the names the bet, result and settings screens use; coordinator_id 0 holds the
-- defaults, a coordinator's own row overrides them; a multiplier is stored as ten times the payout
-- per peso (the settings screen shows value/10, the bet screen pays value/10 x the amount)
CREATE TABLE game_settings (
  coordinator_id INT NOT NULL DEFAULT 0,
  game_type VARCHAR(20) NOT NULL,
  per_user_limit INT NOT NULL,
  global_limit INT NOT NULL,
  win_multiplier INT NOT NULL,
  teller_win_multiplier INT NOT NULL,
  PRIMARY KEY (coordinator_id, game_type)
);

INSERT INTO game_settings (coordinator_id, game_type, per_user_limit, global_limit, win_multiplier, teller_win_multiplier) VALUES
  (0, 'L2(3D)', 500, 2000, 750, 750),
  (0, 'L2(4D-6D)', 500, 2000, 700, 700),
  (0, 'S2', 500, 2000, 700, 700),
  (0, 'S3', 300, 1000, 6000, 6000),
  (0, 'L3', 300, 1000, 5000, 5000),
  (0, '4D', 100, 500, 40000, 40000),
  (0, 'Pick 3', 100, 500, 4000, 4000),
  (0, 'EZ2', 500, 2000, 5000, 5000);

-- a limit on one number for one draw
CREATE TABLE number_limit (
  id INT AUTO_INCREMENT PRIMARY KEY,
  coordinator_id INT NOT NULL DEFAULT 0,
  draw_date DATE NOT NULL,
  draw_time VARCHAR(10) NOT NULL,
  game_type VARCHAR(20) NOT NULL,
  number VARCHAR(20) NOT NULL,
  per_user_limit INT NOT NULL,
  global_limit INT NOT NULL
);

-- a prize multiplier of its own for one number
CREATE TABLE number_win_override (
  id INT AUTO_INCREMENT PRIMARY KEY,
  coordinator_id INT NOT NULL DEFAULT 0,
  game_type VARCHAR(20) NOT NULL,
  number VARCHAR(20) NOT NULL,
  win_multiplier INT NOT NULL
);

-- cash a teller hands a runner (the remit of the daily sales sheet); the tapada screens list these
-- and mark them received
CREATE TABLE remit (
  idremit INT AUTO_INCREMENT PRIMARY KEY,
  iduser INT NOT NULL,
  datesend DATETIME NOT NULL,
  drawtime VARCHAR(10) NOT NULL DEFAULT '',
  status VARCHAR(20) NOT NULL DEFAULT '',
  runnername VARCHAR(60) NOT NULL DEFAULT '',
  amount DECIMAL(12,2) NOT NULL DEFAULT 0,
  received TINYINT NOT NULL DEFAULT 0
);
