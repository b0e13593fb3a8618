-- Stand-in server data of the coordinator hubs: the commission rates on the accounts (a
-- coordinator's, a sub-coordinator's, and a teller's shown on the teller list), each coordinator's
-- letter, and the money the owner sends to or collects from a coordinator (the coordinator
-- balance). The rates and letters are the admin screens' too: declared here only if not there yet.
ALTER TABLE users ADD COLUMN IF NOT EXISTS l2p DECIMAL(6,2) NOT NULL DEFAULT 0;
ALTER TABLE users ADD COLUMN IF NOT EXISTS s3p DECIMAL(6,2) NOT NULL DEFAULT 0;
ALTER TABLE users ADD COLUMN IF NOT EXISTS d4p DECIMAL(6,2) NOT NULL DEFAULT 0;
ALTER TABLE users ADD COLUMN IF NOT EXISTS p3p DECIMAL(6,2) NOT NULL DEFAULT 0;

CREATE TABLE IF NOT EXISTS coordinator_letter (
  coordinator_id INT PRIMARY KEY,
  letter VARCHAR(4) NOT NULL UNIQUE
);
MERGE INTO coordinator_letter KEY (coordinator_id) VALUES (3, 'B'), (4, 'B1');

-- type 'send' (owner to coordinator) or 'collect' (coordinator to owner)
CREATE TABLE coordinator_transaction (
  id INT AUTO_INCREMENT PRIMARY KEY,
  coordinator_id INT NOT NULL,
  type VARCHAR(10) NOT NULL,
  amount DECIMAL(12,2) NOT NULL,
  txdate DATE NOT NULL
);
