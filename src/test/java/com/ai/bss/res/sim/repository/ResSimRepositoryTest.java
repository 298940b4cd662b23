/*
 * Checks the SIM repository against a JPA test context: before each test, rows with ids 1 to 3 are
 * saved, then lookups, paging, id-list and specification queries, deletes and two update methods
 * are asserted. @DataJpaTest rolls each test back, so rows do not carry over.
 */
package com.ai.bss.res.sim.repository;

import com.ai.bss.res.sim.model.SimResInstance;

import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.orm.jpa.DataJpaTest;
import org.springframework.boot.test.autoconfigure.orm.jpa.TestEntityManager;
import org.springframework.data.domain.PageRequest;

import static org.junit.jupiter.api.Assertions.*;

@DataJpaTest
class ResSimRepositoryTest {

    @Autowired
    private ResSimRepository repository;

    @Autowired
    private TestEntityManager entityManager;

    @BeforeEach
    void saveThree() {
        for (long id = 1; id <= 3; id++) {
            SimResInstance sim = new SimResInstance();
            sim.setResInsId(id);
            repository.save(sim);
        }
    }

    @Test
    void finds() {
        // Id 9 was never saved, so the lookup is expected to return null.
        assertNull(repository.findByResInsId(9L));
        assertEquals(2, repository.findAll(PageRequest.of(0, 2)).getNumberOfElements());
        // Only ids 1 and 3 exist, so the missing id 9 is skipped.
        assertEquals(2, repository.findAllByResInsIdIn(List.of(1L, 3L, 9L)).size());
        // Ids 2 and 3 exceed 1, giving two matches.
        assertEquals(2, repository.findAll((root, query, builder) -> builder.gt(root.get("resInsId"), 1L)).size());
    }

    @Test
    void deletes() {
        assertEquals(1, repository.deleteByResInsId(1L));
        // Deleting the same id again is expected to affect zero rows.
        assertEquals(0, repository.deleteByResInsId(1L));
        repository.deleteBatch(List.of(2L, 9L));
        assertEquals(List.of(repository.findByResInsId(3L)), repository.findAll());
    }

    @Test
    void updates() {
        SimResInstance changed = new SimResInstance();
        changed.setResInsId(2L);
        changed.setResInsStatus("ACTIVE");
        changed.setResSpecId(7L);
        repository.updateResSimById(changed);
        Date now = new Date();
        repository.modifyResStatus("USED", now, 3L);
        // Clearing the persistence context makes the following finds reread the updated rows
        // instead of returning cached instances.
        entityManager.clear();
        assertEquals(changed, repository.findByResInsId(2L));
        assertEquals(now, repository.findByResInsId(3L).getActiveDate());
        assertEquals("USED", repository.findByResInsId(3L).getSimStatus());
    }
}
