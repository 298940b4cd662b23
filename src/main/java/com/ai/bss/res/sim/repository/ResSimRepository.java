/*
 * Spring Data JPA repository for SimResInstance entities keyed by Long, offering lookups and
 * listings by resInsId plus JPQL bulk delete and update statements, each modifying method running
 * in its own transaction.
 */
package com.ai.bss.res.sim.repository;

import com.ai.bss.res.sim.model.SimResInstance;

import java.util.Date;
import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface ResSimRepository extends JpaRepository<SimResInstance, Long>, JpaSpecificationExecutor {

    SimResInstance findByResInsId(Long resInsId);

    Page<SimResInstance> findAll(Pageable pageable);

    @Override
    List<SimResInstance> findAll();

    @Transactional
    @Modifying
    int deleteByResInsId(Long id);

    @Modifying
    @Transactional
    @Query("delete from SimResInstance where resInsId in (?1)")
    void deleteBatch(List<Long> ids);

    /**
     * SpEL expressions read fields from the argument bound as SimResInstance; the row is matched
     * by its resInsId, and its resInsStatus and resSpecId are written.
     */
    @Modifying
    @Transactional
    @Query(value = "update SimResInstance set resInsId=:#{#SimResInstance.resInsId},resInsStatus=:#{#SimResInstance.resInsStatus},resSpecId=:#{#SimResInstance.resSpecId} where resInsId=:#{#SimResInstance.resInsId}")
    void updateResSimById(@Param("SimResInstance") SimResInstance simResInstance);

    /**
     * Positional parameters bind in order: ?1 simStatus, ?2 activeDate, ?3 the resInsId of the row
     * to change.
     */
    @Modifying
    @Transactional
    @Query(value = "update SimResInstance set simStatus=?1, activeDate=?2 where resInsId=?3")
    void modifyResStatus(String simStatus, Date activeDate, Long resInsId);

    /**
     * Derived IN query; ids with no matching row are simply absent from the result.
     */
    List<SimResInstance> findAllByResInsIdIn(List<Long> resInstanceIds);
}
